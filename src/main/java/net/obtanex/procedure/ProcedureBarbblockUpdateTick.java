/*
 * Offers an executeProcedure entry point whose body is empty, so any call, even with an empty map,
 * has no effect.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.obtanex.ElementsObtanex;

@ElementsObtanex.ModElement.Tag
public class ProcedureBarbblockUpdateTick extends ElementsObtanex.ModElement {
	public ProcedureBarbblockUpdateTick(ElementsObtanex instance) {
		super(instance, 148);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

	}
}
