/*
 * Registers a single-stack tablet item that calls ProcedureTabletcamItemInInventoryTick with the
 * holder and world on every inventory tick. The call is made wherever it sits in the inventory,
 * selected or not.
 */
package net.obtanex.item;

import java.util.HashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureTabletcamItemInInventoryTick;

/**
 * Camera tablet: while it is carried, its procedure keeps the player at the selected camera.
 */
@ElementsObtanex.ModElement.Tag
public class ItemTabletcam extends ElementsObtanex.ModElement {
	/**
	 * Null until Forge injects the item registered as tabletcam.
	 */
	@GameRegistry.ObjectHolder("obtanex:tabletcam")
	public static final Item item = null;

	public ItemTabletcam(ElementsObtanex instance) {
		super(instance, 52);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			field_77777_bU = 1;
			func_77655_b("tabletcam");
			setRegistryName("tabletcam");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * Called each tick for each carried stack, on client and server, so two tablets mean two
		 * procedure calls per tick. The holder is typed as a plain Entity, so it need not be a
		 * player.
		 */
		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			ProcedureTabletcamItemInInventoryTick.executeProcedure($_dependencies);
		}
	}
}
