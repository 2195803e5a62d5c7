package com.king.howspace;

import com.sydelix.libbase.http.RequestService;

import org.junit.rules.ExternalResource;

import stub.server.StubServer;

/** Starts the stand-in server on a free port and points the app's requests at it. */
public class StubServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() {
        // Port 0 picks a free port, so tests never clash over a fixed one.
        server = StubServer.start(0);
        RequestService.server = server.baseUrl();
    }

    @Override
    protected void after() {
        // Cleared, so requests made after the test do not go to the stopped server.
        RequestService.server = null;
        server.stop();
    }
}
