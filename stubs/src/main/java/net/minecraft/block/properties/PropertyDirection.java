/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: a named property over the sides its filter lets through. */
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;

import net.minecraft.util.EnumFacing;

/**
 * Equality is identity here; the game compares name and values, so two equal-looking properties
 * are separate keys here.
 */
public class PropertyDirection implements IProperty<EnumFacing> {
	private final String name;
	private final ImmutableSet<EnumFacing> allowedValues;

	protected PropertyDirection(String name, Collection<EnumFacing> values) {
		this.name = name;
		this.allowedValues = ImmutableSet.copyOf(values);
	}

	public static PropertyDirection func_177714_a(String name) {
		return func_177712_a(name, facing -> true);
	}

	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
		ImmutableSet.Builder<EnumFacing> values = ImmutableSet.builder();
		for (EnumFacing facing : EnumFacing.values())
			if (filter.apply(facing))
				values.add(facing);
		return new PropertyDirection(name, values.build());
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<EnumFacing> func_177700_c() {
		return allowedValues;
	}

	@Override
	public String toString() {
		return name;
	}
}
