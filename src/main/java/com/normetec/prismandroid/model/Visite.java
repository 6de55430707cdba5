/*
 * Holds a visit's label and returns it as its text, or an empty string when the label is null.
 */
package com.normetec.prismandroid.model;

/**
 * Visite : regroupe des relevés
 */
public class Visite {

	private final String libelle;

	public Visite(String libelle) {
		this.libelle = libelle;
	}

	/**
	 * Libellé, vide s'il n'y en a pas
	 */
	@Override
	public String toString() {
		return libelle == null ? "" : libelle;
	}
}
