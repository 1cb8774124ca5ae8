package cn.garsano.android.weather.common.util;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 以保护的方式处理JSON请求
 *
 */
public class JSONUtils {

	/**
	 * 安全的从对象中获取整形数据
	 * @param json 一个JSON对象
	 * @param tag 标签名
	 * @return 整形值，不成功返回值均定义为0
	 */
	public static final int getInt(JSONObject json, String tag) {
		if(json == null) {
			return 0;
		}
		try {
			// A missing key or a value JSONObject cannot convert to int lands in the empty catch
			// and yields 0.
			return json.getInt(tag);
		} catch (Exception e) {
		}
		return 0;
	}
	
	/**
	 * 安全的从对象中获取字符串值数据
	 * @param json 一个JSON对象
	 * @param tag 标签名
	 * @return 字符串值，不成功返回值均为""
	 */
	public static final String getString(JSONObject json, String tag) {
		if(json == null) {
			return "";
		}
		try {
			// The value is stringified, so a number 12 becomes "12" and JSONObject.NULL becomes
			// "null"; a missing key yields the empty string.
			return json.get(tag).toString();
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * 安全的从对象中获取长整型数据
	 * @param json 一个JSON对象
	 * @param tag 标签名
	 * @return long型值，不成功返回值均定义为0
	 */
	public static final long getLong(JSONObject json, String tag) {
		if(json == null) {
			return 0;
		}
		try {
			// Parses the value's text, so both 12 and "12" give 12, while 1.5 fails to parse and
			// gives 0.
			return Long.parseLong(json.get(tag).toString());
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * 安全创建对象，往对象中放入
	 * @param json JSON对象
	 * @param tag 标签名
	 * @param val 标签值
	 */
	public static final void put(JSONObject json, String tag, Object val) {
		if(json == null) {
			return;
		}
		try {
			// Any exception from put is swallowed, so the caller cannot tell whether the value was
			// stored.
			json.put(tag, val);
		} catch (Exception e) {
		}
	}

	/**
	 * 安全的构建一个JSONObject，不存在null的情况下使用put方法添加内容
	 * @param jsonStr json串
	 * @return 如果构建失败，则返回一个JSON串为空的JSONObject
	 */
	public static final JSONObject build(String jsonStr) {
		if(TextUtils.isEmpty(jsonStr)) {
			// Empty or unparsable input both give a fresh empty object, so callers never receive
			// null.
			return new JSONObject();
		}
		try {
			return new JSONObject(jsonStr);
		} catch (Exception e) {
		}
		return new JSONObject();
	}

	/**
	 * 合并JSONObject
	 * @param source 源对象
	 * @param dest 目标对象
	 */
	public static void mergeJSONObject(JSONObject source, JSONObject dest) {
		try {
			// Copies each key of source into dest, overwriting same-named values; if anything
			// throws, including for a null source, copying stops and keys already copied stay in
			// dest.
			Iterator it = source.keys();
			while(it.hasNext()) {
				String name = (String) it.next();
				dest.put(name, source.get(name));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 格式化json串
	 * @param json 未格式化的json串
	 * @return 格式化的json串
	 */
	public static String formatJson(String json) {
		if(json == null || "".equals(json)) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		// last holds the previous character so a comma right after a backslash does not start a
		// new line.
		char last = '\0';
		char current = '\0';
		int indent = 0;
		// For {"a":1,"b":[2]} each opener breaks the line and raises the depth, each comma breaks
		// at the same depth, and each closer breaks and lowers the depth first, giving "a":1, and
		// "b":[ at one tab, 2 at two tabs, ] at one tab and } at none.
		for (int i = 0; i < json.length(); i++) {
			last = current;
			current = json.charAt(i);
			switch (current) {
			case '{':
			case '[':
				sb.append(current);
				sb.append('\n');
				indent++;
				addIndentBlank(sb, indent);
				break;
			case '}':
			case ']':
				sb.append('\n');
				indent--;
				addIndentBlank(sb, indent);
				sb.append(current);
				break;
			case ',':
				sb.append(current);
				if (last != '\\') {
					sb.append('\n');
					addIndentBlank(sb, indent);
				}
				break;
			default:
				sb.append(current);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 构建json格式内容的缩进量（一个制表符）
	 * @param sb StringBuilder
	 * @param indent 缩进量
	 */
	private static void addIndentBlank(StringBuilder sb, int indent) {
		for (int i = 0; i < indent; i++) {
			sb.append('\t');
		}
	}

	public static String decodeUnicode(final String str) {
		char aChar;
		int len = str.length();
		StringBuffer outBuffer = new StringBuffer(len);
		for (int x = 0; x < len; ) {
			aChar = str.charAt(x++);
			if (aChar == '\\') {
				aChar = str.charAt(x++);
				if (aChar == 'u') {
					// Read the xxxx
					int value = 0;
					for (int i = 0; i < 4; i++) {
						aChar = str.charAt(x++);
						switch (aChar) {
							case '0':
							case '1':
							case '2':
							case '3':
							case '4':
							case '5':
							case '6':
							case '7':
							case '8':
							case '9':
								value = (value << 4) + aChar - '0';
								break;
							case 'a':
							case 'b':
							case 'c':
							case 'd':
							case 'e':
							case 'f':
								value = (value << 4) + 10 + aChar - 'a';
								break;
							case 'A':
							case 'B':
							case 'C':
							case 'D':
							case 'E':
							case 'F':
								value = (value << 4) + 10 + aChar - 'A';
								break;
							default:
								// Any non-hex character among the four digits aborts the whole
								// decode.
								throw new IllegalArgumentException(
										"Malformed   \\uxxxx   encoding.");
						}

					}
					outBuffer.append((char) value);
				} else {
					if (aChar == 't') {
						aChar = '\t';
					} else if (aChar == 'r') {
						aChar = '\r';
					} else if (aChar == 'n') {
						aChar = '\n';
					} else if (aChar == 'f') {
						aChar = '\f';
					}
					outBuffer.append(aChar);
				}
			} else {
				outBuffer.append(aChar);
			}
		}
		return outBuffer.toString();

	}
}
