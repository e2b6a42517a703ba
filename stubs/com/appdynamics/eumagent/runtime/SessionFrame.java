// Stand-in for the AppDynamics agent SDK (com.appdynamics:appdynamics-runtime), which no registry serves.
// A session frame of the stand-in agent reports nothing.
package com.appdynamics.eumagent.runtime;

public class SessionFrame {
    private String name;

    SessionFrame(String name) {
        this.name = name;
    }

    public void updateName(String name) {
        this.name = name;
    }

    public void end() {}
}
