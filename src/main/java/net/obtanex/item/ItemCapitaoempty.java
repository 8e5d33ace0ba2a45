/*
 * Registers the empty bolt as a plain item, stackable to 64, with no behavior of its own.
 */
package net.obtanex.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;

/**
 * Empty bolt, loaded again by the fire or smoke reload.
 */
@ElementsObtanex.ModElement.Tag
public class ItemCapitaoempty extends ElementsObtanex.ModElement {
	@GameRegistry.ObjectHolder("obtanex:capitaoempty")
	public static final Item item = null;

	public ItemCapitaoempty(ElementsObtanex instance) {
		super(instance, 40);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Up to 64 per stack.
			field_77777_bU = 64;
			func_77655_b("capitaoempty");
			setRegistryName("capitaoempty");
			func_77637_a(CreativeTabs.field_78037_j);
		}
	}
}
