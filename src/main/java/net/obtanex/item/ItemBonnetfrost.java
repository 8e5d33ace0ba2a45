/*
 * Registers the frost bonnet as a plain item with a stack size of one and no behavior of its own.
 */
package net.obtanex.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;

/**
 * Frost bonnet: a player carrying it does not spring the frost trap.
 */
@ElementsObtanex.ModElement.Tag
public class ItemBonnetfrost extends ElementsObtanex.ModElement {
	@GameRegistry.ObjectHolder("obtanex:bonnetfrost")
	public static final Item item = null;

	public ItemBonnetfrost(ElementsObtanex instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Only one fits in a stack.
			field_77777_bU = 1;
			func_77655_b("bonnetfrost");
			setRegistryName("bonnetfrost");
			func_77637_a(CreativeTabs.field_78037_j);
		}
	}
}
