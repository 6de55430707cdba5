/*
 * Fetches a visit report PDF over HTTP for the reading codes given at construction, then offers it
 * through a send intent. The action method builds the request, writes the returned bytes to a
 * temporary file in the app's external files directory, and starts an ACTION_SEND activity whose
 * attachment is that file exposed as a FileProvider content URI. getLibelleRapport supplies the
 * subject.
 */
package com.normetec.prismandroid.vue.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.model.echanges.RapportVisiteReponse;
import com.normetec.prismandroid.model.echanges.RapportVisiteRequete;
import com.normetec.prismandroid.service.HttpCommunication;
import com.normetec.prismandroid.vue.evenements.ActionEnCoursImpl;
import com.tallevio.prismandroid.BuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Action : recuperation et export d'un rapport de visite
 * 
 */
public class ActionEnCoursRapportVisite extends ActionEnCoursImpl {

	/**
	 * Tag de log
	 */
	private static final String LOGCAT_TAG = "ACT_RAP_VISIT";
	
	/**
	 * Donnees du rapport
	 */
	private Visite visite;
	/**
	 * Used both for the request and for the count in the message body.
	 */
	private List<String> codesReleves;	
	private Context context;
	
	/**
	 * Creation de l'action : Stockage des informations
	 * @param context
	 * @param codesReleves
	 * @param visite
	 */
	public ActionEnCoursRapportVisite(Context context, List<String> codesReleves, Visite visite){
		this.visite = visite;
		this.codesReleves = codesReleves;
		this.context = context;
    }
	
	@Override
	public boolean action(int index, Object result) {

		// Chargement des données
		HttpCommunication comm = new HttpCommunication();
		RapportVisiteRequete requete = new RapportVisiteRequete();
		requete.setListeCodesReleves(codesReleves);		
		RapportVisiteReponse reponse = comm.mailRapportVisite(requete);
		
		// If the response or its PDF is null, nothing is written or shared.
		if (reponse != null && reponse.getPdf() != null) {

			// Stockage du fichier
			File temp = null;
			try {
				// createTempFile puts a unique part between prefix and suffix, so repeated exports
				// do not overwrite each other.
				temp = File.createTempFile("prism-rapport-visite-tx-neuf", ".pdf", context.getExternalFilesDir(null));
				if ( ! temp.exists()) {
					temp.createNewFile();
				}				
				try (FileOutputStream fos = new FileOutputStream(temp)) {
					fos.write(reponse.getPdf());
				}
			}
			catch (Exception e) {
				Log.e(LOGCAT_TAG, e.getMessage());
				// Clearing temp on any failure, including a partly written file, skips the sharing
				// step.
				temp = null;
			}

			// Partage du rapport
			if (temp != null) {
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				// The receiving app needs these grants to open the content URI.
				emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, getLibelleRapport());
				// For example, three codes give "3 relevé(s)".
				emailIntent.putExtra(Intent.EXTRA_TEXT, codesReleves.size() + " relevé(s)");
				emailIntent.setType("application/pdf");

				// Piece jointe : le rapport
				emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", temp));
				context.startActivity(emailIntent);
			}
		}
		// Returns false on every path, whether or not a report was shared.
		return false;
	}
	
	private String getLibelleRapport() {
		
		StringBuffer temp = new StringBuffer();
		
		// An empty visit text falls back to "Export des relevés".
		if (visite != null && ! visite.toString().isEmpty()) {
			temp.append(visite);
		}
		else {
			temp.append("Export des relevés");
		}
		return temp.toString();
  	}
}
