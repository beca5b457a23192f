// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {
	public CommandDispatcher() { super(""); }
	public void register(LiteralArgumentBuilder<S> command) { then(command); }

	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = this;
		for (String word : input.split(" ")) if ((node = node.children.get(word)) == null || !node.requirement.test(source)) { node = null; break; }
		// Unknown or refused input throws IllegalArgumentException here; Brigadier throws
		// CommandSyntaxException.
		if (node == null || node.command == null) throw new IllegalArgumentException("unknown command: " + input);
		return node.command.applyAsInt(new CommandContext<>(source));
	}
}
