/*
 * Registers a flash item, stackable to 64, whose right-click passes the player to
 * ProcedureFlashout. No side is checked, so the procedure is called on client and server. The
 * default result from super is returned unchanged.
 */
package net.obtanex.item;

import java.util.HashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureFlashout;

/**
 * Flash: a right-click uses one up.
 */
@ElementsObtanex.ModElement.Tag
public class ItemGetflashed extends ElementsObtanex.ModElement {
	/**
	 * Null until Forge injects the item registered as getflashed.
	 */
	@GameRegistry.ObjectHolder("obtanex:getflashed")
	public static final Item item = null;

	public ItemGetflashed(ElementsObtanex instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			field_77777_bU = 64;
			func_77655_b("getflashed");
			setRegistryName("getflashed");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * Only the player goes to the procedure; the stack and hand are not passed on.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureFlashout.executeProcedure($_dependencies);
			return ar;
		}
	}
}
