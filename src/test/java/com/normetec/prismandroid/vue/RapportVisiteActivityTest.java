/*
 * Launches the report activity with codes and a label, waits, then reads the next activity
 * started. It expects a PDF share intent, or nothing when no codes are given.
 */
package com.normetec.prismandroid.vue;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

/**
 * Export du rapport, stand-in lancé
 */
@RunWith(RobolectricTestRunner.class)
public class RapportVisiteActivityTest {

	/**
	 * Partage après le démarrage, ou null
	 */
	private Intent partage(String libelle, String... codes) throws Exception {
		Robolectric.buildActivity(RapportVisiteActivity.class, new Intent()
				.putStringArrayListExtra("codesReleves", new ArrayList<>(List.of(codes))).putExtra("libelle", libelle)).setup();
		// The fixed pause lets the background thread finish before the started activity is read; a
		// slower run would find none.
		Thread.sleep(3000);
		// Returns null when nothing was started, which the test without codes relies on.
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void partageLeRapport() throws Exception {
		Intent partage = partage("Visite 12", "R1", "R2");
		assertEquals("Visite 12", partage.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text counts the codes, so two codes give 2 relevé(s).
		assertEquals("2 relevé(s)", partage.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("application/pdf", partage.getType());
		assertTrue(partage.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://com.normetec.prismandroid.lm69.provider/"));
		// A null label is expected to give the default subject rather than the empty Visite text.
		assertEquals("Export des relevés", partage(null, "R1").getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void sansCodeRienNestPartage() throws Exception {
		assertNull(partage("Visite 12"));
	}
}
