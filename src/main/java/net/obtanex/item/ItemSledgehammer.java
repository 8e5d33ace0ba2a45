/*
 * Registers a tool-style sledgehammer with 250 points of durability. Each block it breaks wears it
 * by one point, then ProcedureSledgehammerBlockDestroyedWithTool receives the broken block's
 * position and the world. The wear is applied whatever the block, before the procedure runs.
 */
package net.obtanex.item;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureSledgehammerBlockDestroyedWithTool;

/**
 * Sledgehammer: a tool that wears by a point a block; breaking a soft wall with it clears its 2x2 square.
 */
@ElementsObtanex.ModElement.Tag
public class ItemSledgehammer extends ElementsObtanex.ModElement {
	/**
	 * Null until Forge injects the item registered as sledgehammer.
	 */
	@GameRegistry.ObjectHolder("obtanex:sledgehammer")
	public static final Item item = null;

	public ItemSledgehammer(ElementsObtanex instance) {
		super(instance, 60);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Gives it 250 durability, so it wears out after about that many blocks.
			func_77656_e(250);
			func_77664_n();
			field_77777_bU = 1;
			func_77655_b("sledgehammer");
			setRegistryName("sledgehammer");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * Runs after a block is broken with the hammer, given the block's old state and position.
		 * Wear comes first, so the procedure runs even when this break uses up the last point.
		 */
		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
			boolean retval = super.func_179218_a(itemstack, world, state, pos, entity);
			itemstack.func_77972_a(1, entity);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			// Only the position and world are passed; the broken state and the entity are not.
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			ProcedureSledgehammerBlockDestroyedWithTool.executeProcedure($_dependencies);
			return retval;
		}
	}
}
