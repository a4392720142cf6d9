/*
 * Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore): a path into the
 * properties store.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Properties;

public class DocumentReference {
    private final Properties store;
    private final String path;

    DocumentReference(Properties store, String path) {
        this.store = store;
        this.path = path;
    }

    /**
     * Reads the document. Its listeners run on the main thread, as Firestore's do.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(store, path));
    }
}
