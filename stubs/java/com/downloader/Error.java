// Stand-in for PRDownloader (not served): Error of a failed download (an HTTP error status, or a
// connection/IO failure). The callers read nothing from it, so it carries no detail.
package com.downloader;

public class Error {
}
