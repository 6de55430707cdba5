/*
 * Sends the request's reading codes to the server, one per line, and wraps the raw response bytes
 * as the report's PDF.
 */
package com.normetec.prismandroid.service;

import android.util.Log;

import com.normetec.prismandroid.model.echanges.RapportVisiteReponse;
import com.normetec.prismandroid.model.echanges.RapportVisiteRequete;

import java.net.URL;

/**
 * Echanges avec le serveur (adresse : propriété prism.serveur)
 */
public class HttpCommunication {

	/**
	 * Read once when the class loads, so later changes to the property have no effect.
	 */
	private static final String SERVEUR = System.getProperty("prism.serveur", "http://localhost:8765");

	/**
	 * Rapport de visite, un code par ligne ; null sans serveur
	 */
	public RapportVisiteReponse mailRapportVisite(RapportVisiteRequete requete) {
		try {
			var cnx = new URL(SERVEUR).openConnection();
			cnx.setDoOutput(true);
			// For example, R1 and R2 are sent as R1\nR2 in UTF-8; a null list throws here and ends
			// in the catch.
			cnx.getOutputStream().write(String.join("\n", requete.getListeCodesReleves()).getBytes("UTF-8"));
			byte[] pdf = cnx.getInputStream().readAllBytes();
			// An empty body gives a response with a null PDF, which differs from the null returned
			// on any error.
			return new RapportVisiteReponse(pdf.length > 0 ? pdf : null);
		}
		catch (Exception e) {
			Log.e("HTTP_COMM", "" + e);
			return null;
		}
	}
}
