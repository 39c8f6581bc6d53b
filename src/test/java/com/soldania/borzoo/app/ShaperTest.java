/*
 * Unit tests of ArabicShaper.shape on short words. Letters become presentation forms by position,
 * lam-alef pairs merge, diacritics are kept without breaking the join, and Latin passes through.
 */
package com.soldania.borzoo.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** ArabicShaper.shape: each joining rule gives the Unicode presentation forms. */
public class ShaperTest {
	@Test
	public void lettersTakeTheirPlaceForm() {
		assertEquals("initial, medial, alef final after a joining letter, isolated after alef",
				"\uFB90\uFE98\uFE8E\uFE8F", ArabicShaper.shape("کتاب"));
		assertEquals("right-joining waw does not join the dal", "\uFE91\uFEEE\uFEA9", ArabicShaper.shape("بود"));
		// Letters beyond the basic set, each word shaped on its own since spaces break joining.
		assertEquals("\uFB58\uFBFF\uFB7B \uFB94\uFEAE\uFB92 \uFEE3\uFB8B\uFEE9", ArabicShaper.shape("پیچ گرگ مژه"));
	}

	@Test
	public void lamAlefDiacriticAndHamza() {
		assertEquals("lam-alef final after seen", "\uFEB3\uFEFC\uFEE1", ArabicShaper.shape("سلام"));
		assertEquals("lam-alef isolated", "\uFEFB", ArabicShaper.shape("لا"));
		assertEquals("the fatha is kept and the letters join across it", "\uFE91\u064E\uFEAE", ArabicShaper.shape("بَر"));
		assertEquals("no letter joins hamza", "\uFEB7\uFBFD\uFE80", ArabicShaper.shape("شیء"));
	}

	@Test
	public void latinIsUntouched() {
		assertEquals("Hello, World 42!", ArabicShaper.shape("Hello, World 42!"));
		// A lone letter between Latin text and punctuation takes its isolated form.
		assertEquals("ok \uFE8F.", ArabicShaper.shape("ok ب."));
	}
}
