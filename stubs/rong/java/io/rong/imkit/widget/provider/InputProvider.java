package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

/**
 * Stand-in for the chat SDK's input extensions (picture, camera) of the conversation screen.
 */
public abstract class InputProvider {

	public abstract static class ExtendProvider extends InputProvider {
		public ExtendProvider(RongContext context) {
		}
	}
}
