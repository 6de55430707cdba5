/*
 * Carries the PDF bytes of a visit report, kept by reference as given, not copied.
 */
package com.normetec.prismandroid.model.echanges;

/**
 * Reponse : rapport de visite
 */
public class RapportVisiteReponse {

	private final byte[] pdf;

	public RapportVisiteReponse(byte[] pdf) {
		this.pdf = pdf;
	}

	/**
	 * Le PDF, null sans rapport
	 */
	public byte[] getPdf() {
		return pdf;
	}
}
