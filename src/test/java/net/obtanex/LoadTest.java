/*
 * Checks mod start-up from several sides. It runs the client main entry point and searches what it
 * printed, scans the compiled classes for the element tag annotation and compares them with the
 * loaded elements, and walks every ObjectHolder field of those elements against the Forge block
 * and item registries. It then checks the registered sounds, entity entries with their network ids
 * and render factories, the OBJ domain, an item model location and the server commands.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.item.ItemKalisniper;
import net.obtanex.item.ItemTabletcam;

/** The mod loads as Forge would load it. */
public class LoadTest extends ModTest {
	@Test
	public void startPrintsWhatTheModRegistered() throws Exception {
		// System.out is swapped for a UTF-8 buffer and restored in finally, so a throwing main
		// does not leave later tests printing into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		// Each string is a fragment of the registration log: the entity line fixes network id 13
		// for playeroncam, and the last one fixes the command list and its order.
		for (String expected : new String[]{"obtanex:softwall", "obtanex:kalisniper", "obtanex:playeroncam (id 13", "obtanex:renfotpose",
				"EntityPlayeroncam$EntityCustom -> ", "Commands: [barbhat, setup]"})
			assertTrue(expected, text.contains(expected));
	}

	@Test
	public void everyTaggedElementIsBuiltOnceAndSortedBySortId() throws Exception {
		List<ElementsObtanex.ModElement> elements = Obtanex.instance.elements.getElements();
		// The directory the mod's classes were loaded from; relativizing against it turns file
		// paths into class names.
		Path classes = Paths.get(Obtanex.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		Set<Class<?>> tagged = new HashSet<>();
		try (Stream<Path> files = Files.walk(classes.resolve("net/obtanex"))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
				// net/obtanex/Foo.class becomes net.obtanex.Foo; nested classes keep their $ in
				// the name and load the same way.
				String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
				if (Class.forName(name).isAnnotationPresent(ElementsObtanex.ModElement.Tag.class))
					tagged.add(Class.forName(name));
			}
		}
		// Comparing the class sets catches a missing or extra element, and the size check catches
		// one class built twice, which the set would hide.
		assertEquals(tagged, elements.stream().map(Object::getClass).collect(Collectors.toSet()));
		assertEquals(tagged.size(), elements.size());
		// A strict less-than between neighbours makes the sort ids both ascending and distinct.
		for (int i = 1; i < elements.size(); i++)
			assertTrue("sort ids are distinct and ascending", elements.get(i - 1).sortid < elements.get(i).sortid);
	}

	@Test
	public void everyHolderIsFilledWithAnObtanexEntryAndEveryBlockHasItsItem() throws Exception {
		int blocks = 0, items = 0;
		// Only ObjectHolder fields are read, with a null target as they are static. Each entry is
		// a block or else taken as an item; blocks must be in the obtanex namespace and have an
		// item form other than the air item.
		for (ElementsObtanex.ModElement element : Obtanex.instance.elements.getElements()) {
			for (Field field : element.getClass().getDeclaredFields()) {
				if (!field.isAnnotationPresent(GameRegistry.ObjectHolder.class))
					continue;
				Object entry = field.get(null);
				if (entry instanceof Block) {
					blocks++;
					assertEquals("obtanex", ((Block) entry).getRegistryName().func_110624_b());
					assertNotSame(Items.field_190931_a, Item.func_150898_a((Block) entry));
				} else {
					items++;
					assertEquals(element.getClass().getSimpleName(), "obtanex", ((Item) entry).getRegistryName().func_110624_b());
				}
			}
		}
		// All registered blocks are the mod's, and the item registry holds one item per block plus
		// each standalone item, hence blocks + items.
		assertEquals(blocks, count(ForgeRegistries.BLOCKS));
		assertEquals(blocks + items, count(ForgeRegistries.ITEMS));
		// The tablet item's display name must be "Tablet".
		assertEquals("Tablet", new ItemStack(ItemTabletcam.item).func_82833_r());
	}

	/**
	 * Counts entries by iteration, the only access the registries need here.
	 */
	private static int count(Iterable<?> registry) {
		int count = 0;
		for (Object entry : registry)
			count++;
		return count;
	}

	@Test
	public void soundsEntitiesRenderersModelsAndCommandsAreRegistered() {
		// Each sound must be found in the sound registry under the obtanex namespace.
		for (String sound : new String[]{"blackmirrorbreak", "c4detonation", "claymoreboom", "claymorepose", "fuzeclusteron", "hibanaexplo",
				"hibanapose", "renfotpose"})
			assertNotNull(sound, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("obtanex", sound)));
		Set<Integer> ids = new HashSet<>();
		// Each entity entry must be an obtanex one, with a network id no other entry has and a
		// render factory that yields a renderer.
		for (EntityEntry entry : ForgeRegistries.ENTITIES) {
			assertEquals("obtanex", entry.getRegistryName().func_110624_b());
			assertTrue("entity id " + entry.getNetworkId() + " is taken once", ids.add(entry.getNetworkId()));
			assertNotNull(entry.getName(), RenderingRegistry.FACTORIES.get(entry.getEntityClass()).createRenderFor(new RenderManager()));
		}
		// Ten entities in all, as each id was added once.
		assertEquals(10, ids.size());
		assertTrue(OBJLoader.INSTANCE.domains.contains("obtanex"));
		// The sniper's inventory model location, and the command set must be exactly barbhat and
		// setup.
		assertEquals("obtanex:kalisniper#inventory", ModelLoader.MODELS.get(ItemKalisniper.item).toString());
		assertEquals(new HashSet<>(Arrays.asList("barbhat", "setup")), Loader.server().commands.keySet());
	}
}
