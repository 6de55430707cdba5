/*
 * Base for actions called with a step index and a result, returning a boolean.
 */
package com.normetec.prismandroid.vue.evenements;

/**
 * Base des actions en cours
 */
public abstract class ActionEnCoursImpl {

	public abstract boolean action(int index, Object result);
}
