/*
 * Registers a single-stack item, drawn like a tool, whose right-click on a block hands the clicked
 * position, face, player and world to ProcedureHibanahit. The item itself checks nothing about the
 * block, and any test on the block is left to the procedure.
 */
package net.obtanex.item;

import java.util.HashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureHibanahit;

/**
 * Kairosl launcher: a right-click on a reinforced wall sticks pellets on it.
 */
@ElementsObtanex.ModElement.Tag
public class ItemKairosl extends ElementsObtanex.ModElement {
	/**
	 * Null until Forge injects the item registered as kairosl.
	 */
	@GameRegistry.ObjectHolder("obtanex:kairosl")
	public static final Item item = null;

	public ItemKairosl(ElementsObtanex instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77664_n();
			field_77777_bU = 1;
			func_77655_b("kairosl");
			setRegistryName("kairosl");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * The procedure is called on both sides for every block clicked, whatever the block. The
		 * result of super is returned unchanged, so the click is not marked as handled here.
		 */
		@Override
		public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing direction, float hitX,
				float hitY, float hitZ) {
			EnumActionResult retval = super.func_180614_a(entity, world, pos, hand, direction, hitX, hitY, hitZ);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			// The face is passed too, so the procedure can tell which side of the block was
			// clicked.
			$_dependencies.put("direction", direction);
			$_dependencies.put("entity", entity);
			// The position is split into integer x, y and z entries.
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			ProcedureHibanahit.executeProcedure($_dependencies);
			return retval;
		}
	}
}
