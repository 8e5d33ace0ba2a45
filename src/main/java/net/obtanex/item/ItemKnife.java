/*
 * Registers a single-stack knife item, drawn like a tool, with no overrides of its own. A
 * left-click with it acts as it would with any plain item.
 */
package net.obtanex.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;

/**
 * Knife: a left-click on a barricade with it takes the barricade down a stage.
 */
@ElementsObtanex.ModElement.Tag
public class ItemKnife extends ElementsObtanex.ModElement {
	@GameRegistry.ObjectHolder("obtanex:knife")
	public static final Item item = null;

	public ItemKnife(ElementsObtanex instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Renders the knife held like a tool.
			func_77664_n();
			field_77777_bU = 1;
			func_77655_b("knife");
			setRegistryName("knife");
			func_77637_a(CreativeTabs.field_78037_j);
		}
	}
}
