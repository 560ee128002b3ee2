#!/usr/bin/env python3
"""Stand-in for the app's content server (templates, search, app config, premium images).

A small HTTP server (Python 3 standard library only) that answers every request the app makes
to its content server, from the JSON files and media in a data folder. It listens on
127.0.0.1 only. Absolute URLs in the data are written as "{base}/..." and are completed at
serve time from the request's Host header.

    python3 stubs/server/content_server.py --port 8089 --data stubs/server/data

Settings (the same environment variables that stubs/native-lib reads):
    VIDEOMASTER_PORT         port, when --port is not given (else the port of VIDEOMASTER_SERVER,
                             else 8089)
    VIDEOMASTER_BEARER       token expected in "Authorization: Bearer <token>" on /api/zwei/*
                             (default "videomaster-local-token")
    VIDEOMASTER_PAGE_SIZE    templates per page (default 4)
    VIDEOMASTER_RANDOM_SEED  makes sort_by=random repeatable when set
See README.md beside this file for the endpoints.
"""

import argparse
import json
import mimetypes
import os
import random
import re
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

DEFAULT_BEARER = "videomaster-local-token"
PREMIUM_PAGE_SIZE = 30  # the app assumes 30 premium images per page


def default_port():
    if os.environ.get("VIDEOMASTER_PORT"):
        return int(os.environ["VIDEOMASTER_PORT"])
    port = urlsplit(os.environ.get("VIDEOMASTER_SERVER", "")).port
    return port or 8089


def ids_of(text):
    """"3, 7, 9" or "12,7,30" -> [3, 7, 9] / [12, 7, 30]."""
    return [int(x) for x in re.findall(r"\d+", text or "")]


def int_field(form, name, default=None):
    value = form.get(name, "")
    if value == "" and default is not None:
        return default
    return int(value)  # ValueError -> 400


class Content:
    def __init__(self, data_dir, page_size, seed):
        self.data_dir = os.path.realpath(data_dir)
        self.page_size = page_size
        self.seed = seed
        with open(os.path.join(self.data_dir, "templates.json")) as f:
            templates = json.load(f)
        with open(os.path.join(self.data_dir, "premium.json")) as f:
            premium = json.load(f)
        self.categories = templates["categories"]
        self.templates = templates["templates"]
        self.by_id = {t["id"]: t for t in self.templates}
        self.premium_categories = premium["categories"]
        self.premium_images = premium["images"]
        self.premium_by_id = {p["id"]: p for p in self.premium_images}
        self.lock = threading.Lock()
        self.counts = {}  # (video id, type) -> count added by increment-created-count

    # --- templates -------------------------------------------------------------------------

    def popularity(self, t):
        with self.lock:
            extra = sum(n for (vid, _), n in self.counts.items() if vid == t["id"])
        return t.get("views", 0) + t.get("created", 0) + t.get("downloads", 0) + extra

    def sorted_templates(self, templates, sort_by):
        sort_by = (sort_by or "").lower()
        if sort_by == "oldest":
            return sorted(templates, key=lambda t: (t["created_at"], t["id"]))
        if sort_by == "popular":
            return sorted(templates, key=lambda t: (-self.popularity(t), t["id"]))
        if sort_by == "random":
            templates = sorted(templates, key=lambda t: t["id"])
            random.Random(self.seed).shuffle(templates)
            return templates
        # "newest" and anything unknown
        return sorted(templates, key=lambda t: (t["created_at"], t["id"]), reverse=True)

    def video_page(self, videos):
        return {"status": True, "message": "success",
                "data": {"page_size": str(self.page_size), "limit": str(self.page_size),
                         "videos": videos, "categories": self.categories}}

    def videos_pagination(self, form, cat_id=None):
        loaded = set(ids_of(form.get("video_loaded_ids")))
        pool = [t for t in self.templates if t["id"] not in loaded
                and (cat_id is None or t["cat_id"] == cat_id)]
        return self.video_page(self.sorted_templates(pool, form.get("sort_by"))[:self.page_size])

    def get_videos_pagination(self, form):
        return self.videos_pagination(form)

    def get_cat_templates_pagination(self, form):
        return self.videos_pagination(form, int_field(form, "cat_id"))

    def get_favorite_templates(self, form):
        ids = ids_of(form.get("favorite_template_ids"))
        return self.video_page([self.by_id[i] for i in ids if i in self.by_id])

    def search(self, form):
        words = (form.get("string") or "").lower().split()
        page = max(int_field(form, "page", 1), 1)
        names = {c["id"]: c["name"] for c in self.categories}

        def matches(t):
            text = " ".join([t["title"], t.get("tags", ""), names.get(t["cat_id"], "")]).lower()
            return all(w in text for w in words)

        found = self.sorted_templates([t for t in self.templates if matches(t)], "newest")
        start = (page - 1) * self.page_size
        data = found[start:start + self.page_size]
        return {"status": bool(data), "message": "success" if data else "no result",
                "limit": str(self.page_size), "data": data}

    def increment_created_count(self, form):
        video_id = int_field(form, "video_id")
        kind = form.get("type") or "views"
        if video_id not in self.by_id:
            return {"status": False, "message": "unknown video_id"}
        with self.lock:
            self.counts[(video_id, kind)] = self.counts.get((video_id, kind), 0) + 1
            count = self.counts[(video_id, kind)]
        return {"status": True, "message": "success", "video_id": video_id, "type": kind,
                "count": count}

    # --- premium images (quotes base) -------------------------------------------------------

    def image_page(self, images, form):
        page = max(int_field(form, "page", 1), 1)
        start = (page - 1) * PREMIUM_PAGE_SIZE
        chunk = images[start:start + PREMIUM_PAGE_SIZE]
        # The app reads the list as getImages() (premium-images) and getData() (starred), so
        # the page is under both names.
        return {"result": "success", "images": chunk, "data": chunk}

    def premium_categories_list(self, form):
        return {"result": "success", "data": self.premium_categories}

    def premium_images_page(self, form):
        cat_id = int_field(form, "premium_cat_id")
        return self.image_page([p for p in self.premium_images if p["premium_cat_id"] == cat_id], form)

    def listed_images(self, form, field):
        ids = ids_of(form.get(field))
        return self.image_page([self.premium_by_id[i] for i in ids if i in self.premium_by_id], form)


def make_handler(content, bearer):
    zwei = {
        "search": content.search,
        "get-videos-pagination": content.get_videos_pagination,
        "get-cat-templates-pagination": content.get_cat_templates_pagination,
        "get-favorite-templates": content.get_favorite_templates,
        "increment-created-count": content.increment_created_count,
    }
    quotes = {
        "premium-categories": content.premium_categories_list,
        "premium-images": content.premium_images_page,
        "get-starred-premium-image": lambda form: content.listed_images(form, "starred_image_ids"),
        "get-used-premium-image": lambda form: content.listed_images(form, "used_image_ids"),
    }

    class Handler(BaseHTTPRequestHandler):
        protocol_version = "HTTP/1.1"
        server_version = "VideomasterContentStandIn/1"

        def base(self):
            host = self.headers.get("Host", "")
            if not re.fullmatch(r"[A-Za-z0-9.\-\[\]:]+", host):
                host = "127.0.0.1:%d" % self.server.server_address[1]
            return "http://" + host

        def send(self, code, body, ctype="application/json; charset=utf-8", extra=None):
            self.send_response(code)
            self.send_header("Content-Type", ctype)
            self.send_header("Content-Length", str(len(body)))
            for k, v in (extra or {}).items():
                self.send_header(k, v)
            self.end_headers()
            if self.command != "HEAD":
                self.wfile.write(body)

        def send_json(self, code, obj):
            text = json.dumps(obj).replace("{base}", self.base())
            self.send(code, text.encode("utf-8"))

        def read_form(self, query):
            length = int(self.headers.get("Content-Length") or 0)
            body = self.rfile.read(length).decode("utf-8", "replace") if length else ""
            form = {k: v[-1] for k, v in parse_qs(query, keep_blank_values=True).items()}
            form.update({k: v[-1] for k, v in parse_qs(body, keep_blank_values=True).items()})
            return form

        def authorized(self):
            value = (self.headers.get("Authorization") or "").strip()
            if value.lower().startswith("bearer "):
                value = value[7:].strip()
            return value == bearer

        def do_GET(self):
            self.route()

        def do_HEAD(self):
            self.route()

        def do_POST(self):
            self.route()

        def route(self):
            parts = urlsplit(self.path)
            # Some callers join a base ending in "/" with a path starting with "/".
            path = re.sub(r"/+", "/", unquote(parts.path))
            form = self.read_form(parts.query)
            try:
                m = re.fullmatch(r"/api/(zwei|quotes)/([\w-]+)/?", path)
                if m and m.group(1) == "zwei" and m.group(2) in zwei:
                    if not self.authorized():
                        return self.send_json(401, {"status": False, "message": "Unauthorized"})
                    return self.send_json(200, zwei[m.group(2)](form))
                if m and m.group(1) == "quotes" and m.group(2) in quotes:
                    return self.send_json(200, quotes[m.group(2)](form))
                m = re.fullmatch(r"/app_config/([\w.-]+)", path)
                if m:
                    named = os.path.join(content.data_dir, "app_config", m.group(1))
                    if not os.path.isfile(named):
                        named = os.path.join(content.data_dir, "app_config.json")
                    return self.send_file(named, content.data_dir)
                m = re.fullmatch(r"/(files|search-json)/.+", path)
                if m:
                    return self.send_file(os.path.join(content.data_dir, path.lstrip("/")),
                                          os.path.join(content.data_dir, m.group(1)))
                self.send_json(404, {"status": False, "message": "not found: " + path})
            except (KeyError, ValueError) as e:
                self.send_json(400, {"status": False, "result": "fail",
                                     "message": "bad request: %s" % e})
            except Exception as e:  # keep serving; tell the client
                self.log_error("internal error on %s: %r", path, e)
                self.send_json(500, {"status": False, "result": "fail", "message": repr(e)})

        def send_file(self, file_path, root):
            """Sends file_path if it is a file inside the folder root."""
            file_path = os.path.realpath(file_path)
            if not file_path.startswith(root + os.sep) or not os.path.isfile(file_path):
                return self.send_json(404, {"status": False, "message": "no such file"})
            ctype = mimetypes.guess_type(file_path)[0] or "application/octet-stream"
            with open(file_path, "rb") as f:
                data = f.read()
            if ctype == "application/json":
                data = data.decode("utf-8").replace("{base}", self.base()).encode("utf-8")
                ctype += "; charset=utf-8"
            m = re.fullmatch(r"bytes=(\d*)-(\d*)", self.headers.get("Range", "").strip())
            if m and data and (m.group(1) or m.group(2)):
                if m.group(1):
                    start = int(m.group(1))
                    end = min(int(m.group(2)), len(data) - 1) if m.group(2) else len(data) - 1
                else:  # suffix range: the last N bytes
                    start, end = max(len(data) - int(m.group(2)), 0), len(data) - 1
                if start >= len(data) or start > end:
                    return self.send(416, b"", ctype, {"Content-Range": "bytes */%d" % len(data)})
                return self.send(206, data[start:end + 1], ctype,
                                 {"Content-Range": "bytes %d-%d/%d" % (start, end, len(data)),
                                  "Accept-Ranges": "bytes"})
            self.send(200, data, ctype, {"Accept-Ranges": "bytes"})

    return Handler


def main():
    parser = argparse.ArgumentParser(description="Content server stand-in (127.0.0.1 only)")
    parser.add_argument("--port", type=int, default=default_port())
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data"))
    parser.add_argument("--page-size", type=int, default=int(os.environ.get("VIDEOMASTER_PAGE_SIZE") or 4))
    args = parser.parse_args()
    if args.page_size < 1:
        parser.error("--page-size must be positive")
    seed = os.environ.get("VIDEOMASTER_RANDOM_SEED") or None
    content = Content(args.data, args.page_size, seed)
    bearer = os.environ.get("VIDEOMASTER_BEARER") or DEFAULT_BEARER
    server = ThreadingHTTPServer(("127.0.0.1", args.port), make_handler(content, bearer))
    server.daemon_threads = True
    print("content server stand-in on http://127.0.0.1:%d (data %s)" % (args.port, content.data_dir),
          file=sys.stderr, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
