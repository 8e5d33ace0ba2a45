/*
 * Registers a second plain reinforced hatch piece and its item, set up like the first with
 * strength 5, and with no facing or tile entity.
 */
package net.obtanex.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;

/**
 * Piece of a reinforced hatch.
 */
@ElementsObtanex.ModElement.Tag
public class BlockRenfohatch2 extends ElementsObtanex.ModElement {
	/**
	 * Null until Forge injects the block obtanex:renfohatch2, which the item supplier needs to be
	 * registered before it runs.
	 */
	@GameRegistry.ObjectHolder("obtanex:renfohatch2")
	public static final Block block = null;

	public BlockRenfohatch2(ElementsObtanex instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("renfohatch2"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("renfohatch2");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(5F);
			func_149647_a(CreativeTabs.field_78030_b);
		}
	}
}
