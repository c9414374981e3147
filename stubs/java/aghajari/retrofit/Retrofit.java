// Stand-in for the B4A Retrofit wrapper: a form-encoded POST sent with OkHttp off the UI thread,
// answered through "<event>_onnext" (Amir_ResponseBody) or "<event>_onerror" (message, status).
package aghajari.retrofit;

import java.io.IOException;
import java.util.Map;

import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@BA.ShortName("Retrofit")
public class Retrofit {
    private static OkHttpClient client;
    private BA ba;
    private HttpUrl baseUrl;

    public void Initialize2(BA ba, String baseUrl) {
        this.ba = ba;
        this.baseUrl = HttpUrl.get(baseUrl);
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    /** Posts the map's entries as form fields to path, resolved against the base URL. */
    public void Post(String eventName, String path, Map<?, ?> form) {
        final String ev = eventName.toLowerCase(BA.cul);
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<?, ?> e : form.entrySet()) {
            body.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        Request request = new Request.Builder().url(baseUrl.resolve(path)).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                raise(ev + "_onerror", String.valueOf(e.getMessage()), 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    String text = r.body().string();
                    if (r.isSuccessful()) {
                        raise(ev + "_onnext", new Amir_ResponseBody(text));
                    } else {
                        raise(ev + "_onerror", r.message(), r.code());
                    }
                }
            }
        });
    }

    private void raise(String event, Object... params) {
        ba.raiseEventFromDifferentThread(this, null, 0, event, false, params);
    }
}
