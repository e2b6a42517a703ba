/*
 * Carries the decoded form of a transaction: a type plus either text, a bitmap or an error
 * message. The package-private constructors mean instances are built inside this package, as
 * TransactionUtils does.
 */
package com.qualevik.fido.client.sdk.transaction;

import android.graphics.Bitmap;

public class TransactionContent {
	public enum Type {Unknown, Text, PngImage};

	private Type type;
	private String text;
	private String errorMessage;
	private Bitmap image;

	TransactionContent(Type type, String errorMessage)
	{
		this.type = type;
		this.errorMessage = errorMessage;
	}

	TransactionContent(String text)
	{
		this.type = Type.Text;
		this.text = text;
	}

	TransactionContent(Type type, Bitmap image)
	{
		this.type = type;
		this.image = image;
	}

	/**
	 * Validity depends only on whether an error message was set, so a failed result can still
	 * report Text or PngImage as its type.
	 */
	public boolean isValid() {
		boolean ok = false;
		if (this.errorMessage == null) {
			ok = true;
		} else {
			ok = false;
		}
		return ok;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public Bitmap getImage()
	{
		return image;
	}

	public String getText()
	{
		return text;
	}

	public Type getType()
	{
		return type;
	}
}
