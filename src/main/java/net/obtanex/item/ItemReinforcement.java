/*
 * Registers a single-stack item with 10 points of durability whose right-click on a block hands
 * the click details and the held stack to ProcedureReinforcementRightClickedOnBlock. The item
 * never wears itself, so any durability cost must come from the procedure acting on the stack it
 * receives.
 */
package net.obtanex.item;

import java.util.HashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureReinforcementRightClickedOnBlock;

/**
 * Reinforcement: a right-click on a soft wall or floor reinforces it, at the cost of durability.
 */
@ElementsObtanex.ModElement.Tag
public class ItemReinforcement extends ElementsObtanex.ModElement {
	/**
	 * Null until Forge injects the item registered as reinforcement.
	 */
	@GameRegistry.ObjectHolder("obtanex:reinforcement")
	public static final Item item = null;

	public ItemReinforcement(ElementsObtanex instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Gives the item 10 points of durability.
			func_77656_e(10);
			field_77777_bU = 1;
			func_77655_b("reinforcement");
			setRegistryName("reinforcement");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * The procedure runs on both sides for any block clicked, and the result of super is
		 * returned as is.
		 */
		@Override
		public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing direction, float hitX,
				float hitY, float hitZ) {
			EnumActionResult retval = super.func_180614_a(entity, world, pos, hand, direction, hitX, hitY, hitZ);
			// Looks up the stack in the hand that made the click, so the procedure can work on
			// that exact stack.
			ItemStack itemstack = entity.func_184586_b(hand);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("direction", direction);
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("itemstack", itemstack);
			$_dependencies.put("world", world);
			ProcedureReinforcementRightClickedOnBlock.executeProcedure($_dependencies);
			return retval;
		}
	}
}
