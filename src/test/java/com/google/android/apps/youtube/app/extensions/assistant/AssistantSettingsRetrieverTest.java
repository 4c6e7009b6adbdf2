/*
 * Tests a settings retriever against a fake client that logs each call in calls and either returns
 * "settings" or throws the stored failure. The timer recorder writes to the same list, so the
 * order of client and timer calls can be checked directly. A SecureRandom subclass fixes
 * nextFloat, which lets each test decide whether a fetch is sampled for timing.
 */
package com.google.android.apps.youtube.app.extensions.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.Test;

import unnamed.AssistantSettingsClient;
import unnamed.Fakes;
import unnamed.LatencyTimer;

public class AssistantSettingsRetrieverTest {
    private final List<String> calls = new ArrayList<>();
    private RuntimeException failure;

    private AssistantSettingsRetriever retriever(float sample) {
        AssistantSettingsClient client = Fakes.fake(AssistantSettingsClient.class, calls, (name, args) -> {
            if (failure != null) {
                throw failure;
            }
            return "settings";
        });
        LatencyTimer timer = Fakes.recorder(LatencyTimer.class, calls);
        // The timer factory always returns the same recorder, and Runnable::run executes
        // handed-over work synchronously on the test thread, so each nL call has finished before
        // the asserts.
        return new AssistantSettingsRetriever(client, action -> timer, Runnable::run, new SecureRandom() {
            @Override
            public float nextFloat() {
                return sample;
            }
        });
    }

    @Test
    public void eachStartFetchesAndHandsTheSettingsBack() {
        AssistantSettingsRetriever retriever = retriever(0.5f);
        retriever.nL(null);
        retriever.nL(null);
        // Two starts make two fetches; nothing is cached between them.
        assertEquals(List.of("fetchSettings", "updateSettings settings", "fetchSettings", "updateSettings settings"), calls);
    }

    @Test
    public void failedFetchIsLoggedAndNothingIsHandedBack() {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        // Captures the Assistant logger's output so the logged exception text can be searched.
        Logger.getLogger("Assistant").addHandler(handler);
        failure = new IllegalStateException("offline");
        retriever(0.5f).nL(null);
        // flush moves the handler's buffered text into the stream before it is read.
        handler.flush();
        assertEquals(List.of("fetchSettings"), calls);
        assertTrue(log.toString().contains("IllegalStateException: offline"));
    }

    @Test
    public void sampledFetchIsTimedFromStartToEnd() {
        // A sample of 0.001, unlike 0.5 above, makes this fetch timed. Timing ends before the
        // settings are handed back.
        retriever(0.001f).nL(null);
        assertEquals(List.of("start", "fetchSettings", "end", "updateSettings settings"), calls);
    }
}
