/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes such text back, using two
 * lookup tables filled once in the static block. Encoding turns each 3 bytes into 4 characters and
 * pads a trailing 1 or 2 bytes. Decoding strips spaces, tabs and line breaks, requires groups of 4
 * characters and returns null rather than throwing on malformed input.
 */
package util.codec;

public final class Base64Codec 
{
	public final static byte[] DECODE_TABLE;
	public final static char[] ENCODE_TABLE;
	static
	{
		// Indexed by ASCII code; entries left at -1, including '=', mark characters outside the
		// alphabet, which isBase64Char relies on.
		DECODE_TABLE = new byte[128];
		for (int i = 0; i < 128; i++)
		{
			DECODE_TABLE[i] = -1;
		}
		for (int i = (int)'Z'; i >= (int)'A'; i--)
		{
			DECODE_TABLE[i] = (byte)(i - ((int)'A'));
		}
		for (int i = (int)'z'; i >= (int)'a'; i--)
		{
			DECODE_TABLE[i] = (byte)(i - ((int)'a') + 26);
		}
		for (int i = (int)'9'; i >= (int)'0'; i--)
		{
			DECODE_TABLE[i] = (byte)(i - ((int)'0') + 52);
		}
		DECODE_TABLE[(int)'+'] = 62;
		DECODE_TABLE[(int)'/'] = 63;
		// Inverse of DECODE_TABLE: indices 0-25 map to 'A'-'Z', 26-51 to 'a'-'z' and 52-61 to
		// '0'-'9'.
		ENCODE_TABLE = new char[64];
		for (int i = 0; i <= 25; i++)
		{
			ENCODE_TABLE[i] = (char) (i + ((int)'A'));
		}
		for (int i = 26, j = 0; i <= 51; i++, j++)
		{
			ENCODE_TABLE[i] = (char) (j + ((int)'a'));
		}
		for (int i = 52, j = 0; i <= 61; i++, j++)
		{
			ENCODE_TABLE[i] = (char) (j + ((int)'0'));
		}
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}
	
	
	public static String encodeBase64(byte[] data)
	{
		if (data == null) return null;
		// The output is rounded up to whole 4-character groups; e.g. 5 bytes are 40 bits, one full
		// 24-bit group plus 16 leftover bits, giving 8 characters.
		int bLength = data.length * 8;
		if (bLength == 0) return "";
		int numOfFull = bLength / 24;//每24位一组的组数
		int last = bLength % 24;//剩下的位数
		int charCount = numOfFull * 4;//每24位转换为4个base64字符
		if (last != 0)
		{
			charCount += 4;
		}
		char[] chars = new char[charCount];
		int dLeft = 0, c = 0;
		byte d1, d2, d3, w1, w2, w3;
		for (int i = 0; i < numOfFull; i++)
		{
			d1 = data[dLeft++];
			d2 = data[dLeft++];
			d3 = data[dLeft++];
			
			//负数右移后需要去掉符号扩展的高位
			w1 = (byte)((d1 & 0x80) != 0 ? (d1 >> 2) ^ 0xc0 : d1 >> 2);//d1的高6位
			w2 = (byte)((d2 & 0x80) != 0 ? (d2 >> 4) ^ 0xf0 : d2 >> 4);//d2的高4位
			w3 = (byte)((d3 & 0x80) != 0 ? (d3 >> 6) ^ 0xfc : d3 >> 6);//d3的高2位
			
			// The four 6-bit indices are the top 6 bits of d1, its low 2 bits joined with d2's
			// high 4, d2's low 4 joined with d3's high 2, and d3's low 6.
			chars[c++] = ENCODE_TABLE[w1];
			chars[c++] = ENCODE_TABLE[((d1 & 0x03) << 4) | w2];
			chars[c++] = ENCODE_TABLE[((d2 & 0x0f) << 2) | w3];
			chars[c++] = ENCODE_TABLE[d3 & 0x3f];
		}
		//最后剩下8个bit时
		if (last == 8)
		{
			// One leftover byte gives two characters, the second holding its low 2 bits shifted up
			// over zeros, followed by two '='.
			d1 = data[dLeft];
			w1 = (byte)((d1 & 0x80) != 0 ? (d1 >> 2) ^ 0xc0 : d1 >> 2);
			
			chars[c++] = ENCODE_TABLE[w1];
			chars[c++] = ENCODE_TABLE[(d1 & 0x03) << 4];
			chars[c++] = '=';
			chars[c++] = '=';
		}
		//last == 16
		else if (last == 16)
		{
			d1 = data[dLeft++];
			d2 = data[dLeft];
			w1 = (byte)((d1 & 0x80) != 0 ? (d1 >> 2) ^ 0xc0 : d1 >> 2);
			w2 = (byte)((d2 & 0x80) != 0 ? (d2 >> 4) ^ 0xf0 : d2 >> 4);
			
			chars[c++] = ENCODE_TABLE[w1];
			chars[c++] = ENCODE_TABLE[w2 | ((d1 & 0x03) << 4)];
			chars[c++] = ENCODE_TABLE[(d2 & 0x0f) << 2];
			chars[c++] = '=';
		}
		return new String(chars);
	}
	
	
	public static boolean isBase64Char(char c)
	{
		return c < 128 && DECODE_TABLE[c] != -1;
	}
	
	
	public static byte[] decodeBase64(String base64)
	{
		if (base64 == null)//传入一个空字符串不会引发异常，只会得到一个长度为0的byte数组
			return null;
		char[] chars = base64.toCharArray();
		int validCount = 0; 
		if (chars != null)
		{
			for (char c : chars)
			{
			
				// Kept characters are compacted to the front of the same array, so only the first
				// validCount entries count afterwards.
				boolean gone = c == ' ' || c == '\r' || c == '\n' || c == '\t';
				if (!gone)
				{
					chars[validCount++] = c;
				}
			}
		}
		
		int srcLength = validCount;
		// Input whose length is not a multiple of 4 returns null; empty or all-whitespace input
		// passes here and yields an empty array.
		if (srcLength % 4 != 0) return null;
		int length = srcLength / 4;
		byte[] decoded = null;
		if (length == 0)
		{
			return new byte[0];
		}
		decoded = new byte[length * 3];
		char g1, g2, g3, g4;
		int i = 0, l = 0;
		byte w, x, y, z;
		// Every group but the last must be four alphabet characters, so a '=' before the final
		// group returns null.
		for (i = 0; i < length - 1; i++)
		{
			g1 = chars[l++];
			if (!isBase64Char(g1)) return null;
			g2 = chars[l++];
			if (!isBase64Char(g2)) return null;
			g3 = chars[l++];
			if (!isBase64Char(g3)) return null;
			g4 = chars[l++];
			if (!isBase64Char(g4)) return null;
			
			w = DECODE_TABLE[(int)g1];
			x = DECODE_TABLE[(int)g2];
			y = DECODE_TABLE[(int)g3];
			z = DECODE_TABLE[(int)g4];
			
			// Decoded values lie between 0 and 63, so the right shifts bring in no sign bits.
			decoded[i*3] = (byte)((w << 2) | (x >> 4));
			decoded[i*3 + 1] = (byte)(((x & 0x0f)<<4) | ((y>>2)&0x0f));
			decoded[i*3 + 2] = (byte)((y << 6) | z);
		}
		
		// The final group is handled on its own because its third and fourth characters may be
		// '='.
		g1 = chars[l++];
		if (!isBase64Char(g1)) return null;
		g2 = chars[l++];
		if (!isBase64Char(g2)) return null;
		g3 = chars[l++];
		g4 = chars[l++];
		
		w = DECODE_TABLE[(int)g1];
		x = DECODE_TABLE[(int)g2];
		
		decoded[(i) * 3] = (byte)((w << 2) | (x >> 4));
		
		if (isBase64Char(g3) && isBase64Char(g4))//3、4都是Base64字符，把最后的值转换
		{
			y = DECODE_TABLE[(int)g3];
			z = DECODE_TABLE[(int)g4];
			
			decoded[(i) * 3 + 1] = (byte)(((x & 0x0f)<<4) | ((y>>2)&0x0f));
			decoded[(i) * 3 + 2] = (byte)((y << 6) | z);
			return decoded;
		}
		else if (g3 == '=' && g4 == '=')
		{
			 // Padding is accepted only if the unused low bits are zero; e.g. "QQ==" has w=16 and
			 // x=16, so x&0x0f is 0 and the single byte is (16<<2)|(16>>4)=65.
			 if((x & 0x0f) != 0) return null;
			 byte[] retempt = new byte[(length-1) * 3 + 1];
			 System.arraycopy(decoded, 0, retempt, 0, (length-1) * 3 + 1);
			 retempt[(i) * 3] = (byte)((w << 2) | (x >> 4));
			 return retempt;
		}
		else if (isBase64Char(g3) && g4 == '=')
		{
			y = DECODE_TABLE[(int)g3];
			if ((y & 0x03) != 0) return null;
			byte[] retempt = new byte[(length-1) * 3 + 2];
			System.arraycopy(decoded, 0, retempt, 0, (length-1) * 3 + 2);
			retempt[(i) * 3] = (byte)((w << 2) | (x >> 4));
			retempt[(i) * 3 + 1] = (byte)(((x & 0x0f)<<4) | ((y>>2)&0x0f));
			return retempt;
		}
		
		// Any other ending, such as '=' followed by a letter, is rejected.
		return null;
		
	}
}
