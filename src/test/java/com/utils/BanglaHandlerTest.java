package com.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BanglaHandlerTest {

	@Test
	public void convertsUnicodeBanglaToSutonnyMJ() {
		// Each expected value is the SutonnyMJ form the converter must produce for the Unicode
		// input.
		assertEquals("Avwg", BanglaHandler.formatToDisplay("আমি"));
		assertEquals("wKš‘", BanglaHandler.formatToDisplay("কিন্তু"));
		assertEquals("‡evjvi", BanglaHandler.formatToDisplay("বোলার"));
		assertEquals("Kg©x", BanglaHandler.formatToDisplay("কর্মী"));
		// a prefix vowel sign moves in front of the whole conjunct
		assertEquals("wµ‡KU", BanglaHandler.formatToDisplay("ক্রিকেট"));
		// ref moves behind the consonant, which takes its prefix vowel sign along
		assertEquals("KxwZ©", BanglaHandler.formatToDisplay("কীর্তি"));
	}

	@Test
	public void aConjunctOfThreeLettersWinsOverTheShorterConjunctsInIt() {
		// The three-letter conjunct must be matched whole before its two-letter parts.
		assertEquals("AvKv•¶v", BanglaHandler.formatToDisplay("আকাঙ্ক্ষা"));
		assertEquals("Ø›Ø", BanglaHandler.formatToDisplay("দ্বন্দ্ব"));
		assertEquals("m¤£g", BanglaHandler.formatToDisplay("সম্ভ্রম"));
		assertEquals("wb®ŒgY", BanglaHandler.formatToDisplay("নিষ্ক্রমণ"));
		assertEquals("e¯‘", BanglaHandler.formatToDisplay("বস্তু"));
	}

	@Test
	public void textStartingWithAPrefixVowelSignComesBackUnconverted() {
		// Input that begins with a prefix vowel sign has no consonant to attach to and is returned
		// unchanged.
		assertEquals("িক", BanglaHandler.formatToDisplay("িক"));
	}

}
