/*
 * Builds a report action from the intent's reading codes and visit label, then runs it once, at
 * index 0, on a background thread.
 */
package com.normetec.prismandroid.vue;

import android.app.Activity;
import android.os.Bundle;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.vue.util.ActionEnCoursRapportVisite;

/**
 * Export du rapport de visite
 */
public class RapportVisiteActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing label extra gives a Visite with empty text, and an absent codes extra gives a
		// null list.
		ActionEnCoursRapportVisite action = new ActionEnCoursRapportVisite(this,
				getIntent().getStringArrayListExtra("codesReleves"), new Visite(getIntent().getStringExtra("libelle")));
		// Appel réseau hors du thread principal
		new Thread(() -> action.action(0, null)).start();
	}
}
