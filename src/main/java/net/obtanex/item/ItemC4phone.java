/*
 * Registers the detonator phone item, stackable to 64, whose right-click hands the player and
 * world to the phone's procedure. The base right-click result is returned unchanged, so this item
 * adds no use result of its own.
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
import net.obtanex.procedure.ProcedureC4phoneRightClickedInAir;

/**
 * Detonator phone: a right-click sets off the placed charge.
 */
@ElementsObtanex.ModElement.Tag
public class ItemC4phone extends ElementsObtanex.ModElement {
	@GameRegistry.ObjectHolder("obtanex:c4phone")
	public static final Item item = null;

	public ItemC4phone(ElementsObtanex instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks up to 64.
			field_77777_bU = 64;
			func_77655_b("c4phone");
			setRegistryName("c4phone");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The base result is taken first and returned after the procedure runs, so the
			// procedure cannot change what the click returns.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			// Runs for every right-click with no side check here, so it runs on the client and the
			// server alike.
			ProcedureC4phoneRightClickedInAir.executeProcedure($_dependencies);
			return ar;
		}
	}
}
