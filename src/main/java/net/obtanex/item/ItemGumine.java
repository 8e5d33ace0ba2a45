/*
 * Registers a plain gu mine item with no behaviour of its own: stacks of 64, the key and registry
 * name gumine, and a creative tab. The launcher also uses its injected item as the shot sprite.
 */
package net.obtanex.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;

/**
 * Gu mine, used up by the mine launcher.
 */
@ElementsObtanex.ModElement.Tag
public class ItemGumine extends ElementsObtanex.ModElement {
	@GameRegistry.ObjectHolder("obtanex:gumine")
	public static final Item item = null;

	public ItemGumine(ElementsObtanex instance) {
		super(instance, 48);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			field_77777_bU = 64;
			func_77655_b("gumine");
			setRegistryName("gumine");
			func_77637_a(CreativeTabs.field_78037_j);
		}
	}
}
