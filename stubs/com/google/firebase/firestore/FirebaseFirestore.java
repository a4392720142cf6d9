/*
 * Stand-in for Cloud Firestore, which no registry here serves: a read-only document store loaded
 * from a properties file whose keys are "<document path>.<field>". It reads the file named by the
 * system property firestore.data, or else the sampleData.properties shipped beside this class.
 */
package com.google.firebase.firestore;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Properties store = new Properties();

    private FirebaseFirestore() {
        String file = System.getProperty("firestore.data");
        try (InputStream in = file != null ? new FileInputStream(file)
                : FirebaseFirestore.class.getResourceAsStream("sampleData.properties")) {
            store.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(store, documentPath);
    }
}
