/*
 * Registers a block with no FACING property and its item. A left-click passes the player, the
 * world and this block's coordinates to ProcedureBlackmirrorbreak, the same procedure
 * BlockMirav2gauche calls.
 */
package net.obtanex.block;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureBlackmirrorbreak;

/**
 * Right half of the black mirror; a left-click with the crowbar breaks the mirror.
 */
@ElementsObtanex.ModElement.Tag
public class BlockMiraV2droite extends ElementsObtanex.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection assigns the block registered as mirav2droite.
	 */
	@GameRegistry.ObjectHolder("obtanex:mirav2droite")
	public static final Block block = null;

	public BlockMiraV2droite(ElementsObtanex instance) {
		// 10 goes to the base element as is; each element class here passes a different number.
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("mirav2droite"));
		// The item supplier reads block when it runs, so it needs the block registered and
		// injected first.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			// Uses a different material, sound and value (1F) from the other blocks here, and
			// defines no state property.
			super(Material.field_151592_s);
			func_149663_c("mirav2droite");
			func_149672_a(SoundType.field_185853_f);
			func_149711_c(1F);
			func_149647_a(CreativeTabs.field_78030_b);
		}

		@Override
		public void func_180649_a(World world, BlockPos pos, EntityPlayer entity) {
			// The base handler runs first. The position passed on is this half's own, so the
			// procedure receives the coordinates of whichever half was clicked.
			super.func_180649_a(world, pos, entity);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			ProcedureBlackmirrorbreak.executeProcedure($_dependencies);
		}
	}
}
