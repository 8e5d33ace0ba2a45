/*
 * Collects the mod's elements, the block, item and entity-entry suppliers they hand in, a fixed
 * table of sounds and a counter for network message ids. Obtanex builds one instance, calls
 * preInit on it, then reads the lists back through the getters when each registry event fires.
 * preInit finds the tagged classes, sorts them and only then calls initElements, so the supplier
 * lists fill in sort order. Message ids come from one counter, so each id depends on the order of
 * addNetworkMessage calls.
 */
package net.obtanex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds every mod element: at pre-init it builds one of each @Tag class, sorts them by sort id and
 * lets each add its blocks, items and entity entries to the lists the registry events read.
 */
public class ElementsObtanex {
	/**
	 * Filled in preInit and sorted there. Every lifecycle hook in Obtanex visits the elements in
	 * this ascending sortid order.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Holds suppliers, not blocks: nothing is built until the Block registry event calls get on
	 * each one.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();
	/**
	 * Static, so every instance shares it. Each key is the ResourceLocation that becomes that
	 * sound's registry name.
	 */
	public static Map<ResourceLocation, net.minecraft.util.SoundEvent> sounds = new HashMap<>();

	public ElementsObtanex() {
		// Puts eight entries. A second instance puts the same keys again, and because equal
		// ResourceLocation keys replace each other, the map still ends with eight.
		for (String sound : new String[]{"blackmirrorbreak", "c4detonation", "claymoreboom", "claymorepose", "fuzeclusteron", "hibanaexplo",
				"hibanapose", "renfotpose"})
			sounds.put(new ResourceLocation("obtanex", sound), new net.minecraft.util.SoundEvent(new ResourceLocation("obtanex", sound)));
	}

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// Only classes carrying ModElement.Tag are seen. The scan reads their class names from
			// Forge's ASM data.
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses are taken, so a class extending a subclass of ModElement
				// is skipped. Each one needs a public constructor that takes this object's class.
				if (clazz.getSuperclass() == ElementsObtanex.ModElement.class)
					elements.add((ElementsObtanex.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			// An exception stops the scan at that point. The elements built so far are kept, and
			// the rest of preInit still runs.
			e.printStackTrace();
		}
		// Orders by sortid, for example barricade1 (3), barricade2 (5), barricade3 (6), b2multi
		// (7), claymore block (14), breach charge (19), barbed wire (36).
		Collections.sort(elements);
		elements.forEach(ElementsObtanex.ModElement::initElements);
		// Registered for both sides under one id, which is 0 if this is the first message added.
		this.addNetworkMessage(ObtanexVariables.WorldSavedDataSyncMessageHandler.class, ObtanexVariables.WorldSavedDataSyncMessage.class,
				Side.SERVER, Side.CLIENT);
	}

	public void registerSounds(RegistryEvent.Register<net.minecraft.util.SoundEvent> event) {
		for (Map.Entry<ResourceLocation, net.minecraft.util.SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Next free discriminator. It grows by one per message, not per side.
	 */
	private int messageID = 0;

	public <T extends IMessage, V extends IMessage> void addNetworkMessage(Class<? extends IMessageHandler<T, V>> handler, Class<T> messageClass,
			Side... sides) {
		for (Side side : sides)
			Obtanex.PACKET_HANDLER.registerMessage(handler, messageClass, messageID, side);
		// The increment sits outside the loop. A message registered for SERVER and CLIENT uses id
		// 0 on both sides, and the next message gets 1.
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityEntry>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsObtanex elements;
		protected final int sortid;

		public ModElement(ElementsObtanex elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@SideOnly(Side.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sortid. A negative result puts this element first, and equal
			// sortids compare as equal.
			return this.sortid - other.sortid;
		}
	}
}
