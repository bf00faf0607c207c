// Stand-in for the Facebook SDK's InstrumentData: one ANR report, saved as a JSON file in the
// app's instrument folder.
package com.facebook.internal.instrument;

import com.facebook.FacebookSdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class InstrumentData {
    private final String reason;
    private final String callstack;
    private final long timestamp = System.currentTimeMillis() / 1000;

    private InstrumentData(String reason, String callstack) {
        this.reason = reason;
        this.callstack = callstack;
    }

    public void save() {
        File dir = new File(FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            JSONObject json = new JSONObject()
                    .put("reason", reason)
                    .put("callstack", callstack)
                    .put("timestamp", timestamp);
            // File.createTempFile puts random digits between "anr_log_" and ".json", so every save
            // writes a new file, whereas the SDK names the report file after its timestamp.
            try (Writer out = new FileWriter(File.createTempFile("anr_log_", ".json", dir))) {
                out.write(json.toString());
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot save the report", e);
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public static InstrumentData build(String reason, String callstack) {
            return new InstrumentData(reason, callstack);
        }
    }
}
