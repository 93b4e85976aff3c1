// Stand-in for OkGo (not served on the reachable registries): how far a download has come.
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
}
