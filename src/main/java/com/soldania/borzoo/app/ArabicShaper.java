package com.soldania.borzoo.app;

public class ArabicShaper {
	private static final char shapeingAlgo[][] = { };

	static char lookupForm(char c, int f) {
		return shapeingAlgo[c - 0x0621][f + 2];
	}

	static int lookupFormClass(char c) {
		return ((c >= 0x0621 && c <= 0x06d2) ? shapeingAlgo[c - 0x0621][1] : 0);
	}

	public static String shape(final String str) {
		final String in = " " + str + " ";
		final StringBuilder ret = new StringBuilder();

		final int len = str.length();

		char lastChar = ' ';
		// i = input index, advanced inside each case
		for (int i = 0; i < len; ) {
			// We need the current char and the character before
			// and after.
			char cur = in.charAt(i);
			final char next = in.charAt(i + 1);
			final char nextnext = in.charAt(i + 2);

			// classes of before and after and current character
			int bef = 0;

			final int nextc = lookupFormClass(next);
			final int nextnextc = lookupFormClass(nextnext);
			int curc = lookupFormClass(cur);

			// tashkeel.
			if (curc == 10) {
				cur = lastChar;
				curc = lookupFormClass(lastChar);
			}

			// If previous char is combining, start from form 1.
			if ((curc & 0x0080) == 0x0080)
				bef = 1;

			switch (nextc & 0x000f) {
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
			case 0x03:
				// L2: Check ligatures for three characters
				if ((nextnextc & 0x000f) == 0x06) { // two char lig
					bef += 2;
					ret.append(lookupForm(nextnext, bef));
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

			case 0x0a:
				ret.append(lookupForm(next, 0));
				lastChar = cur;
				++i;
				break;

			case 0x0c:
				ret.append(lookupForm(next, 0));
				lastChar = cur;
				++i;
				break;

			default:
				ret.append(lookupForm(next, 0));
				++i;
				break;

			}
		}
		return ret.toString();
	}
}
