/*
 * Registers a crowbar item with no overrides, so in hand it behaves like a plain item. It stacks
 * singly and is drawn like a tool.
 */
package net.obtanex.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;

/**
 * Crowbar: breaks the black mirror and sets off a claymore.
 */
@ElementsObtanex.ModElement.Tag
public class ItemCrowbar extends ElementsObtanex.ModElement {
	@GameRegistry.ObjectHolder("obtanex:crowbar")
	public static final Item item = null;

	public ItemCrowbar(ElementsObtanex instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Makes the item render held upright like a tool rather than flat.
			func_77664_n();
			field_77777_bU = 1;
			func_77655_b("crowbar");
			setRegistryName("crowbar");
			func_77637_a(CreativeTabs.field_78037_j);
		}
	}
}
