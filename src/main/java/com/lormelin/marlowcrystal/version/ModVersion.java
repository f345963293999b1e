package com.lormelin.marlowcrystal.version;

/**
 * A release's version; commit is the short form of the build's commit.
 */
public record ModVersion(int major, int minor, int patch, boolean snapshot, String commit) {
}
