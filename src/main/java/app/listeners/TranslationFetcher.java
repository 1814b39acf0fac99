/*
 * Fetches a translation of query from the source language to the target language through a chain
 * of up to four HTTP endpoints. The constructor tries the first endpoint; translateGoogle is the
 * second step; translateDictionary is the third; translateMyMemory is the last step and ends the
 * chain with an empty string. Every caller stores the value a step returns, so after the
 * constructor ends the static SharedState.translatedText holds the first non-empty result, or "".
 * The first three steps set 10-second connect and read timeouts, and all calls block on network
 * I/O.
 */
package app.listeners;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import language.LanguageCodes;
import state.SharedState;

// Each step stores its result in SharedState.translatedText and falls back to the next endpoint when it yields no text.
public final class TranslationFetcher {
    /**
     * Holds the first line of the most recent response read by the constructor, translateGoogle or
     * translateDictionary. Only that first line is ever parsed, and translateMyMemory never
     * changes this field.
     */
    public String rawResponse;

    /** Settings (system properties) that point each service at another host; unset, today's host is used. */
    public static final String GOOGLE_HOST = "translator.google.host";
    public static final String DICTIONARY_HOST = "translator.dictionary.host";
    public static final String MYMEMORY_HOST = "translator.mymemory.host";

    /**
     * The property is read on every request, so changing it between translations takes effect on
     * the next call.
     */
    public static String host(String setting, String defaultHost) {
        return System.getProperty(setting, defaultHost);
    }

    public TranslationFetcher(String query, String source, String target) {
        // Cleared up front so that the length check further down sees only text produced by this
        // request.
        SharedState.translatedText = "";
        try {
            HttpClient client = new DefaultHttpClient();
            HttpParams params = client.getParams();
            HttpConnectionParams.setConnectionTimeout(params, 10000);
            HttpConnectionParams.setSoTimeout(params, 10000);
            HttpProtocolParams.setContentCharset(params, "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");

            // The dt parameters ask for more than the plain translation, so the parsing below
            // accepts either an array-shaped answer or an object-shaped one.
            String req = host(GOOGLE_HOST, "https://translate.googleapis.com") + "/translate_a/single?client=gtx&dt=t&dt=bd&dj=1&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=ss&dt=at&sl=" + source + "&tl=" + target + "&q=" + query;
            HttpResponse response = client.execute(new HttpPost(req));
            // Only the first line is read, so each format parsed below has to arrive on a single
            // line.
            BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), StandardCharsets.UTF_8), 8);
            String readLine = reader.readLine();
            rawResponse = readLine;
            // A null line, or one of 4 characters or fewer, is treated as no answer and goes
            // straight to the translateGoogle call after this block.
            if (readLine != null && rawResponse.length() > 4) {
                // The five-bracket test must come before the three-bracket one, because any text
                // containing [[[[[" also contains [[[". Swapping the tests would send the nested
                // form to the second branch, and it would lose its trailing newline.
                if (rawResponse.contains("[[[[[\"")) {
                    // This is the same join as in the branch below. Element 0 of each segment is
                    // appended through toString, so if a segment's first element is a nested
                    // array, its JSON text is appended.
                    JSONArray segments = ((JSONArray) new JSONArray(rawResponse).get(0));
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < segments.length(); i++) {
                        JSONArray segment = (JSONArray) segments.get(i);
                        text.append(segment.get(0).toString());
                    }
                    // Only this form gets a trailing newline.
                    SharedState.translatedText = text + "\n";
                } else if (rawResponse.contains("[[[\"")) {
                    // The first element of the outer array is the list of segments, and element 0
                    // of each segment is joined. For example, [[["Hola ","Hello
                    // "],["mundo","world"]],...] gives "Hola mundo".
                    JSONArray segments = ((JSONArray) new JSONArray(rawResponse).get(0));
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < segments.length(); i++) {
                        JSONArray segment = (JSONArray) segments.get(i);
                        text.append(segment.get(0).toString());
                    }

                    SharedState.translatedText = text.toString();
                } else if (rawResponse.contains("\"trans\"")) {
                    JSONObject obj = new JSONObject(rawResponse);
                    SharedState.translatedText = "";
                    // A missing sentences key makes getJSONArray throw, which sends control to the
                    // catch block and so on to translateGoogle.
                    if (obj.getJSONArray("sentences") != null) {
                        StringBuilder s = new StringBuilder(SharedState.translatedText);
                        for (int i = 0; i < obj.getJSONArray("sentences").length(); i++) {
                            if (obj.getJSONArray("sentences").getJSONObject(i).has("trans")) {
                                s.append(obj.getJSONArray("sentences").getJSONObject(i).getString("trans"));
                            }
                        }
                        SharedState.translatedText = s.toString();
                    }
                    // Terms are appended one per line, each only if its lowercase form is not
                    // already somewhere in the text so far. For example, text "Hello" with the
                    // terms "hello" and "hi" becomes "Hello\n\nhi\n".
                    if (obj.has("dict")) {
                        SharedState.translatedText = SharedState.translatedText + "\n\n";
                        for (int i = 0; i < obj.getJSONArray("dict").length(); i++) {
                            if (obj.getJSONArray("dict").getJSONObject(i).getJSONArray("terms") != null) {
                                StringBuilder s2 = new StringBuilder(SharedState.translatedText);
                                for (int j = 0; j < obj.getJSONArray("dict").getJSONObject(i).getJSONArray("terms").length(); j++) {
                                    String term = obj.getJSONArray("dict").getJSONObject(i).getJSONArray("terms").getString(j);
                                    // The check runs against the whole accumulated text, so a term
                                    // that matches the translation or an earlier term is skipped.
                                    if (!s2.toString().toLowerCase(Locale.getDefault()).contains(term.toLowerCase(Locale.getDefault()))) {
                                        s2.append(term).append("\n");
                                    }
                                }
                                SharedState.translatedText = s2.toString();
                            }
                        }
                    }
                }
                // Any parse that produced no text falls through to translateGoogle, including an
                // answer that matches none of the three forms.
                if (SharedState.translatedText.length() == 0) {
                    SharedState.translatedText = translateGoogle(query, source, target);
                }
                // Returning here limits the fallback call below to the null or short-answer case.
                return;
            }
            SharedState.translatedText = translateGoogle(query, source, target);
        } catch (Exception e) {
            // Every exception, whether from the network, a timeout, a cast or JSON parsing, is
            // handled the same way: the next endpoint is tried. Any partial text set before the
            // failure is overwritten.
            SharedState.translatedText = translateGoogle(query, source, target);
            e.printStackTrace();
        }
    }

    /**
     * Second step: the same request and parsing as the constructor but with only the basic query
     * parameters. It hands off to translateDictionary when it gets no text and returns the shared
     * field.
     */
    public final String translateGoogle(String query, String source, String target) {
        SharedState.translatedText = "";
        // Reset so that a failure before the read leaves no line from the previous step behind.
        rawResponse = "";
        try {
            HttpClient client = new DefaultHttpClient();
            HttpParams params = client.getParams();
            HttpConnectionParams.setConnectionTimeout(params, 10000);
            HttpConnectionParams.setSoTimeout(params, 10000);
            HttpProtocolParams.setContentCharset(params, "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");
            HttpResponse response = client.execute(new HttpPost(host(GOOGLE_HOST, "https://translate.googleapis.com") + "/translate_a/single?client=gtx&sl=" + source + "&tl=" + target + "&q=" + query));
            BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), StandardCharsets.UTF_8), 8);
            String readLine = reader.readLine();
            rawResponse = readLine;
            if (readLine != null && rawResponse.length() > 4) {
                if (rawResponse.contains("[[[[[\"")) {
                    JSONArray segments = ((JSONArray) new JSONArray(rawResponse).get(0));
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < segments.length(); i++) {
                        JSONArray segment = (JSONArray) segments.get(i);
                        text.append(segment.get(0).toString());
                    }
                    SharedState.translatedText = text + "\n";
                } else if (rawResponse.contains("[[[\"")) {
                    JSONArray segments = ((JSONArray) new JSONArray(rawResponse).get(0));
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < segments.length(); i++) {
                        JSONArray segment = (JSONArray) segments.get(i);
                        text.append(segment.get(0).toString());
                    }

                    SharedState.translatedText = text.toString();
                } else if (rawResponse.contains("\"trans\"")) {
                    JSONObject obj = new JSONObject(rawResponse);
                    SharedState.translatedText = "";
                    if (obj.getJSONArray("sentences") != null) {
                        StringBuilder s = new StringBuilder(SharedState.translatedText);
                        for (int i2 = 0; i2 < obj.getJSONArray("sentences").length(); i2++) {
                            if (obj.getJSONArray("sentences").getJSONObject(i2).has("trans")) {
                                s.append(obj.getJSONArray("sentences").getJSONObject(i2).getString("trans"));
                            }
                        }
                        SharedState.translatedText = s.toString();
                    }
                    if (obj.has("dict")) {
                        SharedState.translatedText = SharedState.translatedText + "\n\n";
                        for (int i3 = 0; i3 < obj.getJSONArray("dict").length(); i3++) {
                            if (obj.getJSONArray("dict").getJSONObject(i3).getJSONArray("terms") != null) {
                                StringBuilder s2 = new StringBuilder(SharedState.translatedText);
                                for (int j = 0; j < obj.getJSONArray("dict").getJSONObject(i3).getJSONArray("terms").length(); j++) {
                                    String term = obj.getJSONArray("dict").getJSONObject(i3).getJSONArray("terms").getString(j);
                                    if (!s2.toString().toLowerCase(Locale.getDefault()).contains(term.toLowerCase(Locale.getDefault()))) {
                                        s2.append(term).append("\n");
                                    }
                                }
                                SharedState.translatedText = s2.toString();
                            }
                        }
                    }
                }
                if (SharedState.translatedText.length() == 0) {
                    SharedState.translatedText = translateDictionary(query, source, target);
                }
                // At this point the shared field holds either this step's text or whatever
                // translateDictionary produced.
                return SharedState.translatedText;
            }
            SharedState.translatedText = translateDictionary(query, source, target);
        } catch (Exception e) {
            SharedState.translatedText = translateDictionary(query, source, target);
            e.printStackTrace();
        }
        return SharedState.translatedText;
    }

    /**
     * Third step: expects a JSON object with sentences and optional dict entries, parsed as in the
     * earlier steps. It falls back to translateMyMemory when the answer is empty or yields no
     * text.
     */
    public final String translateDictionary(String query, String source, String target) {
        SharedState.translatedText = "";
        rawResponse = "";
        try {
            HttpClient client = new DefaultHttpClient();
            HttpParams params = client.getParams();
            HttpConnectionParams.setConnectionTimeout(params, 10000);
            HttpConnectionParams.setSoTimeout(params, 10000);
            HttpProtocolParams.setContentCharset(params, "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");
            HttpResponse response = client.execute(new HttpPost(host(DICTIONARY_HOST, "https://clients5.google.com") + "/translate_a/t?client=dict-chrome-ex&sl=" + source + "&tl=" + target + "&ie=UTF-8&oe=UTF-8&q=" + query));
            BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), StandardCharsets.UTF_8), 8);
            String readLine = reader.readLine();
            rawResponse = readLine;
            // Unlike the earlier steps, any non-empty line is parsed here; there is no minimum
            // length.
            if (readLine == null || rawResponse.length() <= 0) {
                SharedState.translatedText = translateMyMemory(query, source, target);
            } else {
                // This throws when the line is not a JSON object, and the catch block then retries
                // the line as an array.
                JSONObject obj = new JSONObject(rawResponse);
                SharedState.translatedText = "";
                if (obj.getJSONArray("sentences") != null) {
                    StringBuilder s = new StringBuilder(SharedState.translatedText);
                    for (int i = 0; i < obj.getJSONArray("sentences").length(); i++) {
                        if (obj.getJSONArray("sentences").getJSONObject(i).has("trans")) {
                            s.append(obj.getJSONArray("sentences").getJSONObject(i).getString("trans"));
                        }
                    }
                    SharedState.translatedText = s.toString();
                }
                if (obj.has("dict")) {
                    SharedState.translatedText = SharedState.translatedText + "\n\n";
                    for (int i2 = 0; i2 < obj.getJSONArray("dict").length(); i2++) {
                        if (obj.getJSONArray("dict").getJSONObject(i2).getJSONArray("terms") != null) {
                            StringBuilder s2 = new StringBuilder(SharedState.translatedText);
                            for (int j = 0; j < obj.getJSONArray("dict").getJSONObject(i2).getJSONArray("terms").length(); j++) {
                                String term = obj.getJSONArray("dict").getJSONObject(i2).getJSONArray("terms").getString(j);
                                if (!s2.toString().toLowerCase(Locale.getDefault()).contains(term.toLowerCase(Locale.getDefault()))) {
                                    s2.append(term).append("\n");
                                }
                            }
                            SharedState.translatedText = s2.toString();
                        }
                    }
                }
                if (SharedState.translatedText.length() == 0) {
                    SharedState.translatedText = translateMyMemory(query, source, target);
                }
            }
        } catch (Exception e) {
            // rawResponse is still "" or null when the request or the read failed, so no answer
            // exists and MyMemory is tried directly.
            if (rawResponse == null || rawResponse.length() <= 0) {
                SharedState.translatedText = translateMyMemory(query, source, target);
                e.printStackTrace();
            } else if (rawResponse.length() > 0) {
                // The endpoint may answer with a plain JSON array whose first entry is the translation.
                try {
                    // For an answer such as ["Hola mundo"], element 0 becomes the translation. An
                    // empty array, or a body that is not an array, throws JSONException and also
                    // ends at MyMemory.
                    JSONArray jArray = new JSONArray(rawResponse);
                    SharedState.translatedText = jArray.getString(0);
                    if (SharedState.translatedText.length() == 0) {
                        SharedState.translatedText = translateMyMemory(query, source, target);
                    }
                } catch (JSONException e2) {
                    SharedState.translatedText = translateMyMemory(query, source, target);
                    e2.printStackTrace();
                }
            }
        }
        return SharedState.translatedText;
    }

    /**
     * Last step: a GET whose langpair joins LanguageCodes.toMyMemoryCode of each side with | and
     * URL-encodes the pair, so the pipe is sent as %7C. It never falls back further.
     */
    public final String translateMyMemory(String query, String source, String target) {
        try {
            final String req = host(MYMEMORY_HOST, "https://mymemory.translated.net") + "/api/get?q=" + query + "&langpair=" + URLEncoder.encode(
                    LanguageCodes.toMyMemoryCode(source) + "|" + LanguageCodes.toMyMemoryCode(target),
                    "UTF-8"
            );

            HttpClient client = new DefaultHttpClient();
            HttpGet get = new HttpGet(req);
            HttpResponse response = client.execute(get);

            // Only status 200 is parsed, and the translation is read from
            // responseData.translatedText. A missing key throws and ends in the catch block with
            // an empty result.
            if (response.getStatusLine().getStatusCode() == 200) {
                String responseString = EntityUtils.toString(response.getEntity());
                JSONObject jsonObject = new JSONObject(responseString);
                JSONObject responseData = jsonObject.getJSONObject("responseData");
                SharedState.translatedText = responseData.getString("translatedText");
            } else {
                SharedState.translatedText = "";
            }
        } catch (Exception e) {
            SharedState.translatedText = "";
            e.printStackTrace();
        }

        return SharedState.translatedText;
    }
}
