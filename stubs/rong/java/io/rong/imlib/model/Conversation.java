package io.rong.imlib.model;

/**
 * Stand-in for the chat SDK's conversation kinds.
 */
public class Conversation {

	public enum ConversationType {
		PRIVATE("private"), GROUP("group");

		private final String name;

		ConversationType(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
