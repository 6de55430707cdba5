/*
 * Mutable holder for the reading codes sent to request a visit report; the list stays null until
 * set.
 */
package com.normetec.prismandroid.model.echanges;

import java.util.List;

/**
 * Requete : rapport de visite
 */
public class RapportVisiteRequete {

	private List<String> listeCodesReleves;

	public List<String> getListeCodesReleves() {
		return listeCodesReleves;
	}

	public void setListeCodesReleves(List<String> listeCodesReleves) {
		this.listeCodesReleves = listeCodesReleves;
	}
}
