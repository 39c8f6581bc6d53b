/*
 * Converts Arabic text from base letters (U+0621 to U+06D2) to contextual glyphs, keeping the
 * logical order. shape walks the string with one character of look-behind and two, sometimes
 * three, of look-ahead. It uses lookupFormClass to read each neighbour's joining bits and
 * lookupForm to pick one of four glyph columns from the shared shapeingAlgo table. A lam followed
 * directly by an alef-class letter becomes one ligature glyph. A diacritic (class 10) between
 * letters is looked through, so it does not break the joining of the letters around it, and
 * characters outside the table pass through unchanged.
 */
package com.soldania.borzoo.app;

public class ArabicShaper {
	/**
	 * One row per code point from U+0621 to U+06D2, in order with no gaps, because lookupForm
	 * finds a row by c - 0x0621. The columns are the base char, its class, then glyph columns 0 to
	 * 3. The class's low nibble picks the switch case in shape: 1 for ordinary letters, 3 for lam,
	 * 6 for the alef family, 10 for diacritics, 12 for hamza and 0 for unshaped characters. Bit
	 * 0x0080 on the preceding letter adds 1 to the column, and bit 0x0800 on the following letter
	 * adds 2. For example, beh (0x0881) between two behs gets column 3, U+FE92.
	 */
	private static final char shapeingAlgo[][] = {
		{ '\u0621', 0x000c, '\uFE80', '\uFE80', '\uFE80', '\uFE80' },
		{ '\u0622', 0x0806, '\uFE81', '\uFE82', '\uFEF5', '\uFEF6' },
		{ '\u0623', 0x0806, '\uFE83', '\uFE84', '\uFEF7', '\uFEF8' },
		{ '\u0624', 0x0801, '\uFE85', '\uFE86', '\uFE85', '\uFE86' },
		{ '\u0625', 0x0806, '\uFE87', '\uFE88', '\uFEF9', '\uFEFA' },
		{ '\u0626', 0x0881, '\uFE89', '\uFE8A', '\uFE8B', '\uFE8C' },
		{ '\u0627', 0x0806, '\uFE8D', '\uFE8E', '\uFEFB', '\uFEFC' },
		{ '\u0628', 0x0881, '\uFE8F', '\uFE90', '\uFE91', '\uFE92' },
		{ '\u0629', 0x0801, '\uFE93', '\uFE94', '\uFE93', '\uFE94' },
		{ '\u062A', 0x0881, '\uFE95', '\uFE96', '\uFE97', '\uFE98' },
		{ '\u062B', 0x0881, '\uFE99', '\uFE9A', '\uFE9B', '\uFE9C' },
		{ '\u062C', 0x0881, '\uFE9D', '\uFE9E', '\uFE9F', '\uFEA0' },
		{ '\u062D', 0x0881, '\uFEA1', '\uFEA2', '\uFEA3', '\uFEA4' },
		{ '\u062E', 0x0881, '\uFEA5', '\uFEA6', '\uFEA7', '\uFEA8' },
		{ '\u062F', 0x0801, '\uFEA9', '\uFEAA', '\uFEA9', '\uFEAA' },
		{ '\u0630', 0x0801, '\uFEAB', '\uFEAC', '\uFEAB', '\uFEAC' },
		{ '\u0631', 0x0801, '\uFEAD', '\uFEAE', '\uFEAD', '\uFEAE' },
		{ '\u0632', 0x0801, '\uFEAF', '\uFEB0', '\uFEAF', '\uFEB0' },
		{ '\u0633', 0x0881, '\uFEB1', '\uFEB2', '\uFEB3', '\uFEB4' },
		{ '\u0634', 0x0881, '\uFEB5', '\uFEB6', '\uFEB7', '\uFEB8' },
		{ '\u0635', 0x0881, '\uFEB9', '\uFEBA', '\uFEBB', '\uFEBC' },
		{ '\u0636', 0x0881, '\uFEBD', '\uFEBE', '\uFEBF', '\uFEC0' },
		{ '\u0637', 0x0881, '\uFEC1', '\uFEC2', '\uFEC3', '\uFEC4' },
		{ '\u0638', 0x0881, '\uFEC5', '\uFEC6', '\uFEC7', '\uFEC8' },
		{ '\u0639', 0x0881, '\uFEC9', '\uFECA', '\uFECB', '\uFECC' },
		{ '\u063A', 0x0881, '\uFECD', '\uFECE', '\uFECF', '\uFED0' },
		{ '\u063B', 0x0000, '\u063B', '\u063B', '\u063B', '\u063B' },
		{ '\u063C', 0x0000, '\u063C', '\u063C', '\u063C', '\u063C' },
		{ '\u063D', 0x0000, '\u063D', '\u063D', '\u063D', '\u063D' },
		{ '\u063E', 0x0000, '\u063E', '\u063E', '\u063E', '\u063E' },
		{ '\u063F', 0x0000, '\u063F', '\u063F', '\u063F', '\u063F' },
		{ '\u0640', 0x0881, '\u0640', '\u0640', '\u0640', '\u0640' },
		{ '\u0641', 0x0881, '\uFED1', '\uFED2', '\uFED3', '\uFED4' },
		{ '\u0642', 0x0881, '\uFED5', '\uFED6', '\uFED7', '\uFED8' },
		{ '\u0643', 0x0881, '\uFED9', '\uFEDA', '\uFEDB', '\uFEDC' },
		{ '\u0644', 0x0883, '\uFEDD', '\uFEDE', '\uFEDF', '\uFEE0' },
		{ '\u0645', 0x0881, '\uFEE1', '\uFEE2', '\uFEE3', '\uFEE4' },
		{ '\u0646', 0x0881, '\uFEE5', '\uFEE6', '\uFEE7', '\uFEE8' },
		{ '\u0647', 0x0881, '\uFEE9', '\uFEEA', '\uFEEB', '\uFEEC' },
		{ '\u0648', 0x0801, '\uFEED', '\uFEEE', '\uFEED', '\uFEEE' },
		{ '\u0649', 0x0881, '\uFEEF', '\uFEF0', '\uFBE8', '\uFBE9' },
		{ '\u064A', 0x0881, '\uFEF1', '\uFEF2', '\uFEF3', '\uFEF4' },
		{ '\u064B', 0x000a, '\u064B', '\u064B', '\u064B', '\u064B' },
		{ '\u064C', 0x000a, '\u064C', '\u064C', '\u064C', '\u064C' },
		{ '\u064D', 0x000a, '\u064D', '\u064D', '\u064D', '\u064D' },
		{ '\u064E', 0x000a, '\u064E', '\u064E', '\u064E', '\u064E' },
		{ '\u064F', 0x000a, '\u064F', '\u064F', '\u064F', '\u064F' },
		{ '\u0650', 0x000a, '\u0650', '\u0650', '\u0650', '\u0650' },
		{ '\u0651', 0x000a, '\u0651', '\u0651', '\u0651', '\u0651' },
		{ '\u0652', 0x000a, '\u0652', '\u0652', '\u0652', '\u0652' },
		{ '\u0653', 0x000a, '\u0653', '\u0653', '\u0653', '\u0653' },
		{ '\u0654', 0x000a, '\u0654', '\u0654', '\u0654', '\u0654' },
		{ '\u0655', 0x000a, '\u0655', '\u0655', '\u0655', '\u0655' },
		{ '\u0656', 0x000a, '\u0656', '\u0656', '\u0656', '\u0656' },
		{ '\u0657', 0x000a, '\u0657', '\u0657', '\u0657', '\u0657' },
		{ '\u0658', 0x000a, '\u0658', '\u0658', '\u0658', '\u0658' },
		{ '\u0659', 0x000a, '\u0659', '\u0659', '\u0659', '\u0659' },
		{ '\u065A', 0x000a, '\u065A', '\u065A', '\u065A', '\u065A' },
		{ '\u065B', 0x000a, '\u065B', '\u065B', '\u065B', '\u065B' },
		{ '\u065C', 0x000a, '\u065C', '\u065C', '\u065C', '\u065C' },
		{ '\u065D', 0x000a, '\u065D', '\u065D', '\u065D', '\u065D' },
		{ '\u065E', 0x000a, '\u065E', '\u065E', '\u065E', '\u065E' },
		{ '\u065F', 0x000a, '\u065F', '\u065F', '\u065F', '\u065F' },
		{ '\u0660', 0x0000, '\u0660', '\u0660', '\u0660', '\u0660' },
		{ '\u0661', 0x0000, '\u0661', '\u0661', '\u0661', '\u0661' },
		{ '\u0662', 0x0000, '\u0662', '\u0662', '\u0662', '\u0662' },
		{ '\u0663', 0x0000, '\u0663', '\u0663', '\u0663', '\u0663' },
		{ '\u0664', 0x0000, '\u0664', '\u0664', '\u0664', '\u0664' },
		{ '\u0665', 0x0000, '\u0665', '\u0665', '\u0665', '\u0665' },
		{ '\u0666', 0x0000, '\u0666', '\u0666', '\u0666', '\u0666' },
		{ '\u0667', 0x0000, '\u0667', '\u0667', '\u0667', '\u0667' },
		{ '\u0668', 0x0000, '\u0668', '\u0668', '\u0668', '\u0668' },
		{ '\u0669', 0x0000, '\u0669', '\u0669', '\u0669', '\u0669' },
		{ '\u066A', 0x0000, '\u066A', '\u066A', '\u066A', '\u066A' },
		{ '\u066B', 0x0000, '\u066B', '\u066B', '\u066B', '\u066B' },
		{ '\u066C', 0x0000, '\u066C', '\u066C', '\u066C', '\u066C' },
		{ '\u066D', 0x0000, '\u066D', '\u066D', '\u066D', '\u066D' },
		{ '\u066E', 0x0000, '\u066E', '\u066E', '\u066E', '\u066E' },
		{ '\u066F', 0x0000, '\u066F', '\u066F', '\u066F', '\u066F' },
		{ '\u0670', 0x000a, '\u0670', '\u0670', '\u0670', '\u0670' },
		{ '\u0671', 0x0801, '\uFB50', '\uFB51', '\uFB50', '\uFB51' },
		{ '\u0672', 0x0000, '\u0672', '\u0672', '\u0672', '\u0672' },
		{ '\u0673', 0x0000, '\u0673', '\u0673', '\u0673', '\u0673' },
		{ '\u0674', 0x0000, '\u0674', '\u0674', '\u0674', '\u0674' },
		{ '\u0675', 0x0000, '\u0675', '\u0675', '\u0675', '\u0675' },
		{ '\u0676', 0x0000, '\u0676', '\u0676', '\u0676', '\u0676' },
		{ '\u0677', 0x0000, '\u0677', '\u0677', '\u0677', '\u0677' },
		{ '\u0678', 0x0000, '\u0678', '\u0678', '\u0678', '\u0678' },
		{ '\u0679', 0x0881, '\uFB66', '\uFB67', '\uFB68', '\uFB69' },
		{ '\u067A', 0x0881, '\uFB5E', '\uFB5F', '\uFB60', '\uFB61' },
		{ '\u067B', 0x0881, '\uFB52', '\uFB53', '\uFB54', '\uFB55' },
		{ '\u067C', 0x0000, '\u067C', '\u067C', '\u067C', '\u067C' },
		{ '\u067D', 0x0000, '\u067D', '\u067D', '\u067D', '\u067D' },
		{ '\u067E', 0x0881, '\uFB56', '\uFB57', '\uFB58', '\uFB59' },
		{ '\u067F', 0x0881, '\uFB62', '\uFB63', '\uFB64', '\uFB65' },
		{ '\u0680', 0x0881, '\uFB5A', '\uFB5B', '\uFB5C', '\uFB5D' },
		{ '\u0681', 0x0000, '\u0681', '\u0681', '\u0681', '\u0681' },
		{ '\u0682', 0x0000, '\u0682', '\u0682', '\u0682', '\u0682' },
		{ '\u0683', 0x0881, '\uFB76', '\uFB77', '\uFB78', '\uFB79' },
		{ '\u0684', 0x0881, '\uFB72', '\uFB73', '\uFB74', '\uFB75' },
		{ '\u0685', 0x0000, '\u0685', '\u0685', '\u0685', '\u0685' },
		{ '\u0686', 0x0881, '\uFB7A', '\uFB7B', '\uFB7C', '\uFB7D' },
		{ '\u0687', 0x0881, '\uFB7E', '\uFB7F', '\uFB80', '\uFB81' },
		{ '\u0688', 0x0801, '\uFB88', '\uFB89', '\uFB88', '\uFB89' },
		{ '\u0689', 0x0000, '\u0689', '\u0689', '\u0689', '\u0689' },
		{ '\u068A', 0x0000, '\u068A', '\u068A', '\u068A', '\u068A' },
		{ '\u068B', 0x0000, '\u068B', '\u068B', '\u068B', '\u068B' },
		{ '\u068C', 0x0801, '\uFB84', '\uFB85', '\uFB84', '\uFB85' },
		{ '\u068D', 0x0801, '\uFB82', '\uFB83', '\uFB82', '\uFB83' },
		{ '\u068E', 0x0801, '\uFB86', '\uFB87', '\uFB86', '\uFB87' },
		{ '\u068F', 0x0000, '\u068F', '\u068F', '\u068F', '\u068F' },
		{ '\u0690', 0x0000, '\u0690', '\u0690', '\u0690', '\u0690' },
		{ '\u0691', 0x0801, '\uFB8C', '\uFB8D', '\uFB8C', '\uFB8D' },
		{ '\u0692', 0x0000, '\u0692', '\u0692', '\u0692', '\u0692' },
		{ '\u0693', 0x0000, '\u0693', '\u0693', '\u0693', '\u0693' },
		{ '\u0694', 0x0000, '\u0694', '\u0694', '\u0694', '\u0694' },
		{ '\u0695', 0x0000, '\u0695', '\u0695', '\u0695', '\u0695' },
		{ '\u0696', 0x0000, '\u0696', '\u0696', '\u0696', '\u0696' },
		{ '\u0697', 0x0000, '\u0697', '\u0697', '\u0697', '\u0697' },
		{ '\u0698', 0x0801, '\uFB8A', '\uFB8B', '\uFB8A', '\uFB8B' },
		{ '\u0699', 0x0000, '\u0699', '\u0699', '\u0699', '\u0699' },
		{ '\u069A', 0x0000, '\u069A', '\u069A', '\u069A', '\u069A' },
		{ '\u069B', 0x0000, '\u069B', '\u069B', '\u069B', '\u069B' },
		{ '\u069C', 0x0000, '\u069C', '\u069C', '\u069C', '\u069C' },
		{ '\u069D', 0x0000, '\u069D', '\u069D', '\u069D', '\u069D' },
		{ '\u069E', 0x0000, '\u069E', '\u069E', '\u069E', '\u069E' },
		{ '\u069F', 0x0000, '\u069F', '\u069F', '\u069F', '\u069F' },
		{ '\u06A0', 0x0000, '\u06A0', '\u06A0', '\u06A0', '\u06A0' },
		{ '\u06A1', 0x0000, '\u06A1', '\u06A1', '\u06A1', '\u06A1' },
		{ '\u06A2', 0x0000, '\u06A2', '\u06A2', '\u06A2', '\u06A2' },
		{ '\u06A3', 0x0000, '\u06A3', '\u06A3', '\u06A3', '\u06A3' },
		{ '\u06A4', 0x0881, '\uFB6A', '\uFB6B', '\uFB6C', '\uFB6D' },
		{ '\u06A5', 0x0000, '\u06A5', '\u06A5', '\u06A5', '\u06A5' },
		{ '\u06A6', 0x0881, '\uFB6E', '\uFB6F', '\uFB70', '\uFB71' },
		{ '\u06A7', 0x0000, '\u06A7', '\u06A7', '\u06A7', '\u06A7' },
		{ '\u06A8', 0x0000, '\u06A8', '\u06A8', '\u06A8', '\u06A8' },
		{ '\u06A9', 0x0881, '\uFB8E', '\uFB8F', '\uFB90', '\uFB91' },
		{ '\u06AA', 0x0000, '\u06AA', '\u06AA', '\u06AA', '\u06AA' },
		{ '\u06AB', 0x0000, '\u06AB', '\u06AB', '\u06AB', '\u06AB' },
		{ '\u06AC', 0x0000, '\u06AC', '\u06AC', '\u06AC', '\u06AC' },
		{ '\u06AD', 0x0881, '\uFBD3', '\uFBD4', '\uFBD5', '\uFBD6' },
		{ '\u06AE', 0x0000, '\u06AE', '\u06AE', '\u06AE', '\u06AE' },
		{ '\u06AF', 0x0881, '\uFB92', '\uFB93', '\uFB94', '\uFB95' },
		{ '\u06B0', 0x0000, '\u06B0', '\u06B0', '\u06B0', '\u06B0' },
		{ '\u06B1', 0x0881, '\uFB9A', '\uFB9B', '\uFB9C', '\uFB9D' },
		{ '\u06B2', 0x0000, '\u06B2', '\u06B2', '\u06B2', '\u06B2' },
		{ '\u06B3', 0x0881, '\uFB96', '\uFB97', '\uFB98', '\uFB99' },
		{ '\u06B4', 0x0000, '\u06B4', '\u06B4', '\u06B4', '\u06B4' },
		{ '\u06B5', 0x0000, '\u06B5', '\u06B5', '\u06B5', '\u06B5' },
		{ '\u06B6', 0x0000, '\u06B6', '\u06B6', '\u06B6', '\u06B6' },
		{ '\u06B7', 0x0000, '\u06B7', '\u06B7', '\u06B7', '\u06B7' },
		{ '\u06B8', 0x0000, '\u06B8', '\u06B8', '\u06B8', '\u06B8' },
		{ '\u06B9', 0x0000, '\u06B9', '\u06B9', '\u06B9', '\u06B9' },
		{ '\u06BA', 0x0801, '\uFB9E', '\uFB9F', '\uFB9E', '\uFB9F' },
		{ '\u06BB', 0x0881, '\uFBA0', '\uFBA1', '\uFBA2', '\uFBA3' },
		{ '\u06BC', 0x0000, '\u06BC', '\u06BC', '\u06BC', '\u06BC' },
		{ '\u06BD', 0x0000, '\u06BD', '\u06BD', '\u06BD', '\u06BD' },
		{ '\u06BE', 0x0881, '\uFBAA', '\uFBAB', '\uFBAC', '\uFBAD' },
		{ '\u06BF', 0x0000, '\u06BF', '\u06BF', '\u06BF', '\u06BF' },
		{ '\u06C0', 0x0801, '\uFBA4', '\uFBA5', '\uFBA4', '\uFBA5' },
		{ '\u06C1', 0x0881, '\uFBA6', '\uFBA7', '\uFBA8', '\uFBA9' },
		{ '\u06C2', 0x0000, '\u06C2', '\u06C2', '\u06C2', '\u06C2' },
		{ '\u06C3', 0x0000, '\u06C3', '\u06C3', '\u06C3', '\u06C3' },
		{ '\u06C4', 0x0000, '\u06C4', '\u06C4', '\u06C4', '\u06C4' },
		{ '\u06C5', 0x0801, '\uFBE0', '\uFBE1', '\uFBE0', '\uFBE1' },
		{ '\u06C6', 0x0801, '\uFBD9', '\uFBDA', '\uFBD9', '\uFBDA' },
		{ '\u06C7', 0x0801, '\uFBD7', '\uFBD8', '\uFBD7', '\uFBD8' },
		{ '\u06C8', 0x0801, '\uFBDB', '\uFBDC', '\uFBDB', '\uFBDC' },
		{ '\u06C9', 0x0801, '\uFBE2', '\uFBE3', '\uFBE2', '\uFBE3' },
		{ '\u06CA', 0x0000, '\u06CA', '\u06CA', '\u06CA', '\u06CA' },
		{ '\u06CB', 0x0801, '\uFBDE', '\uFBDF', '\uFBDE', '\uFBDF' },
		{ '\u06CC', 0x0881, '\uFBFC', '\uFBFD', '\uFBFE', '\uFBFF' },
		{ '\u06CD', 0x0000, '\u06CD', '\u06CD', '\u06CD', '\u06CD' },
		{ '\u06CE', 0x0000, '\u06CE', '\u06CE', '\u06CE', '\u06CE' },
		{ '\u06CF', 0x0000, '\u06CF', '\u06CF', '\u06CF', '\u06CF' },
		{ '\u06D0', 0x0881, '\uFBE4', '\uFBE5', '\uFBE6', '\uFBE7' },
		{ '\u06D1', 0x0000, '\u06D1', '\u06D1', '\u06D1', '\u06D1' },
		{ '\u06D2', 0x0801, '\uFBAE', '\uFBAF', '\uFBAE', '\uFBAF' }
	};

	/**
	 * Returns glyph column f (0 to 3) of c's row. There is no range check, so c must lie in U+0621
	 * to U+06D2. shape only calls it for characters with a non-zero class, and lookupFormClass
	 * gives a non-zero class only inside that range.
	 */
	static char lookupForm(char c, int f) {
		return shapeingAlgo[c - 0x0621][f + 2];
	}

	/**
	 * Any character outside the table's range, including the padding spaces shape adds, gets class
	 * 0 and so goes to the pass-through case.
	 */
	static int lookupFormClass(char c) {
		return ((c >= 0x0621 && c <= 0x06d2) ? shapeingAlgo[c - 0x0621][1] : 0);
	}

	/**
	 * Emits one char per input char, except that each lam-alef pair becomes a single glyph. An
	 * empty string gives an empty result, and a null str throws NullPointerException at
	 * str.length().
	 */
	public static String shape(final String str) {
		// With a space on each side, in.charAt(i) is the character before str[i], and i+1 and i+2
		// stay in bounds for every i below len. A space has class 0, so the edges of the text act
		// as non-joining neighbours.
		final String in = " " + str + " ";
		final StringBuilder ret = new StringBuilder();

		// The loop runs over the unpadded length, so in index i+1 is always the character emitted
		// in that step.
		final int len = str.length();

		// Holds the character that came before the latest diacritic or hamza. When a diacritic
		// sits in the cur slot, this letter stands in for it.
		char lastChar = ' ';
		// i = input index, advanced inside each case
		for (int i = 0; i < len; ) {
			// We need the current char and the character before
			// and after.
			char cur = in.charAt(i);
			// next is the character written out in this step; cur and nextnext are only used to
			// decide how it joins.
			final char next = in.charAt(i + 1);
			final char nextnext = in.charAt(i + 2);

			// classes of before and after and current character
			int bef = 0;

			final int nextc = lookupFormClass(next);
			final int nextnextc = lookupFormClass(nextnext);
			int curc = lookupFormClass(cur);

			// tashkeel.
			if (curc == 10) {
				// In beh, fatha, beh, the fatha in the cur slot is swapped for the first beh. Its
				// 0x0080 bit then gives the second beh bef 1, the joined-to-previous column.
				cur = lastChar;
				curc = lookupFormClass(lastChar);
			}

			// If previous char is combining, start from form 1.
			if ((curc & 0x0080) == 0x0080)
				bef = 1;

			// Dispatch on the low nibble of the emitted character's class.
			switch (nextc & 0x000f) {
			// Ordinary letters get column bef + 2 when the following letter, or the letter after
			// one diacritic, has bit 0x0800. Every other path keeps bef as it is.
			case 0x01:
				// If next is combining then ligature isn't happening now.

				if ((nextnextc & 0x0800) == 0x0800) {
					bef += 2;
					ret.append(lookupForm(next, bef));
					++i;
					break;
				}
				// L1: Check ligatures for two characters

				if (nextnextc == 12) { // char followed with hamza
					// Hamza has no 0x0800 bit, so the letter before it keeps bef and is not joined
					// to it.
					ret.append(lookupForm(next, bef));
					++i;
					break;
				}
				if (nextnextc == 10) // check for dipthong
				{
					// Looks one place past a single diacritic. charAt(i + 3) stays in range
					// because nextnext being a diacritic means it came from str, not from the
					// trailing pad. Traced on beh, fatha, beh: the first beh gets column 2,
					// U+FE91.
					if ((lookupFormClass(in.charAt(i + 3)) & 0x0800) == 0x0800) {
						bef += 2;
						ret.append(lookupForm(next, bef));
						++i;
						break;
					}

					// no dipthong
					ret.append(lookupForm(next, bef));
					++i;
					break;
				}

				// L0: Chracter is not combining (or lam + alef)
				// Do not change bef.
				ret.append(lookupForm(next, bef));
				++i;
				break;
			// Lam follows the same rules as case 1, but first checks for an alef-class letter
			// right after it.
			case 0x03:
				// L2: Check ligatures for three characters
				if ((nextnextc & 0x000f) == 0x06) { // two char lig
					// For lam followed by alef, the alef row's column 2 or 3 stands for both
					// letters. Lam and alef alone give bef 2 and U+FEFB; after a forward-joining
					// letter, bef is 3 and the result is U+FEFC.
					bef += 2;
					ret.append(lookupForm(nextnext, bef));
					// Jumping two places consumes the alef. In the next step cur is that alef,
					// whose class lacks 0x0080, so the letter after it starts at column 0 or 2.
					i += 2;
					break;
				}
				// If next is combining then ligature isn't happening now.

				if ((nextnextc & 0x0800) == 0x0800) {
					bef += 2;
					ret.append(lookupForm(next, bef));
					++i;
					break;
				}
				// L1: Check ligatures for two characters

				if (nextnextc == 12) { // char followed with hamza
					ret.append(lookupForm(next, bef));
					++i;
					break;
				}
				if (nextnextc == 10) // check for dipthong
				{
					if ((lookupFormClass(in.charAt(i + 3)) & 0x0800) == 0x0800) {
						bef += 2;
						ret.append(lookupForm(next, bef));
						++i;
						break;
					}

					// no dipthong
					ret.append(lookupForm(next, bef));
					++i;
					break;
				}

				// L0: Chracter is not combining (or lam + alef)
				// Do not change bef.
				ret.append(lookupForm(next, bef));
				++i;
				break;

			// Class 0 covers spaces, Latin text and the unshaped code points in the Arabic block;
			// these are copied unchanged.
			case 0x00:
			case 0x0f:
				// Characters without a shaping class are copied as they are.

				ret.append(next);
				++i;
				break;

			case 0x07:
			case 0x08:
				ret.append(lookupForm(next, 0));
				++i;
				break;

			// A diacritic's column 0 is the character itself. lastChar takes cur, which may
			// already have been swapped for the base letter above, so a run of diacritics keeps
			// pointing at the same letter.
			case 0x0a:
				ret.append(lookupForm(next, 0));
				lastChar = cur;
				++i;
				break;

			// Hamza joins neither side, so it always uses column 0. lastChar records the character
			// in front of it.
			case 0x0c:
				ret.append(lookupForm(next, 0));
				lastChar = cur;
				++i;
				break;

			// The only remaining class in the table is the alef family (6). It uses bef alone, so
			// it gets column 0 or 1 and reaches the ligature columns only through the lam case.
			default:
				ret.append(lookupForm(next, bef));
				++i;
				break;

			}
		}
		// The result stays in logical order; nothing here reorders it for display.
		return ret.toString();
	}
}
