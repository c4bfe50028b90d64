package androidx.activity.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for androidx.activity's ActivityResultContracts: the contracts the app uses. */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Lets the user pick any number of documents of a MIME type (the input); the result is their URIs. */
    public static class GetMultipleContents extends ActivityResultContract<String, List<Uri>> {
        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(input)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        @Override
        public List<Uri> parseResult(int resultCode, Intent intent) {
            Set<Uri> uris = new LinkedHashSet<>();
            if (resultCode == Activity.RESULT_OK && intent != null) {
                if (intent.getData() != null) {
                    uris.add(intent.getData());
                }
                ClipData clip = intent.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            }
            return new ArrayList<>(uris);
        }
    }
}
