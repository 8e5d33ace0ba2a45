/*
 * Registers a plain pellet item with no behaviour of its own. It has stacks of up to 64, the key
 * and registry name hibanapellet, and a creative tab; Forge injects the instance into item.
 */
package net.obtanex.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;

/**
 * Pellet, used up by the Kairosl launcher.
 */
@ElementsObtanex.ModElement.Tag
public class ItemHibanapellet extends ElementsObtanex.ModElement {
	@GameRegistry.ObjectHolder("obtanex:hibanapellet")
	public static final Item item = null;

	public ItemHibanapellet(ElementsObtanex instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			field_77777_bU = 64;
			func_77655_b("hibanapellet");
			setRegistryName("hibanapellet");
			func_77637_a(CreativeTabs.field_78037_j);
		}
	}
}
