package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for Xiaomi MiPush (not served; not rebuilt): the result of a push command such as
 * "register", carried in the push service's broadcast (see {@link PushMessageReceiver}). No command
 * runs here, so none is made by the stand-in; the setters let a caller playing the push service
 * fill one in.
 */
public class MiPushCommandMessage implements Serializable {

    private String command;
    private List<String> commandArguments;
    private long resultCode;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setCommandArguments(List<String> commandArguments) {
        this.commandArguments = commandArguments;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }
}
