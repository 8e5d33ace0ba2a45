/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: named doubles, booleans and strings (a missing key reads 0, false, ""), written and read in the stand-in's own encoding. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
	private static final byte DOUBLE = 6, BOOLEAN = 1, STRING = 8;
	private final Map<String, Object> tagMap = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		tagMap.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = tagMap.get(key);
		return value instanceof Double ? (Double) value : 0;
	}

	public void func_74757_a(String key, boolean value) {
		tagMap.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tagMap.get(key));
	}

	public void func_74778_a(String key, String value) {
		tagMap.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	/**
	 * The game writes each tag's type before its name and ends with a zero byte instead of a
	 * leading count, so its reader cannot read this.
	 */
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeInt(tagMap.size());
		for (Map.Entry<String, Object> tag : tagMap.entrySet()) {
			output.writeUTF(tag.getKey());
			if (tag.getValue() instanceof Double) {
				output.writeByte(DOUBLE);
				output.writeDouble((Double) tag.getValue());
			} else if (tag.getValue() instanceof Boolean) {
				output.writeByte(BOOLEAN);
				output.writeBoolean((Boolean) tag.getValue());
			} else {
				output.writeByte(STRING);
				output.writeUTF((String) tag.getValue());
			}
		}
	}

	public void func_152446_a(DataInput input) throws IOException {
		for (int count = input.readInt(); count > 0; count--) {
			String key = input.readUTF();
			byte type = input.readByte();
			tagMap.put(key, type == DOUBLE ? (Object) input.readDouble() : type == BOOLEAN ? (Object) input.readBoolean() : input.readUTF());
		}
	}
}
