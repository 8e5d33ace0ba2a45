/*
 * Registers the soft floor block and its item form, using a different material and sound from the
 * reinforced pieces and strength 1.5 against their 5, so it breaks much faster.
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
 * Soft floor: a breakable floor the fuze charge can be set on.
 */
@ElementsObtanex.ModElement.Tag
public class BlockSoftfloor extends ElementsObtanex.ModElement {
	/**
	 * Null until Forge injects the block obtanex:softfloor; the item supplier reads it after block
	 * registration.
	 */
	@GameRegistry.ObjectHolder("obtanex:softfloor")
	public static final Block block = null;

	public BlockSoftfloor(ElementsObtanex instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("softfloor"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("softfloor");
			func_149672_a(SoundType.field_185848_a);
			// A strength of 1.5 against 5 for the reinforced pieces is what keeps this floor quick
			// to break.
			func_149711_c(1.5F);
			func_149647_a(CreativeTabs.field_78030_b);
		}
	}
}
