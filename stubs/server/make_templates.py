#!/usr/bin/env python3
"""Sample template zips for the content server stand-in (data/files/zips/template_N.zip).

Each zip holds one folder named like the zip (template_1.zip -> template_1/, the folder the app
reads after extracting into its zip dir) with:
    python.json   the editor's recipe (VideoMakingActivitys: images, video.duration, texts,
                  static_inputs and the argument arrays e, m, i/r/ke/mu, n, g, c, o/sh, d, s)
    output.mp4    the preview (the template rendered by its own "r" recipe with the default
                  images and sample texts, then re-encoded small)
    1.jpg ...     default images (solid colours)
    bg.mp4        the first static input: a solid-colour clip with a short sine tone (its length
                  is the app's 100 % progress mark)
    mask.png      template_4 only: a second static input (circle mask for alphamerge)
    font.ttf      templates with texts: DejaVu Sans Bold cut down to Latin-1 (drawtext fontfile)
All clips are 240x426, 3 s. The zips are encrypted (ZipCrypto, Debian's `zip -P`) with
VIDEOMASTER_ZIP_PASSWORD (default "videomaster-zip", what stubs/native-lib's getZip() answers).

    python3 stubs/server/make_templates.py           # remake the zips (ffmpeg, zip, fonts-dejavu-core;
                                                     # fontTools' pyftsubset for the small font)
    python3 stubs/server/make_templates.py --check   # extract each zip and run the app's four command
                                                     # variants with /usr/bin/ffmpeg

Placeholders in python.json, as the app fills them: {pythoncomplex} filter_complex, {pythonmerge}
alphamerge, {pythono} overlay, {pythonz} zoom, {pythonf} fade; in i/r/ke/mu also each text's
replace_key (the user's text, "" until edited) and {folder_path} (<zip dir>/<template>/).
Input order: images 0..N-1, static inputs N..N+S-1, then the watermark GIF (unless removed), then
the chosen music. Without music the app appends `-c:a copy`, so i/r map the template's own audio.
"""

import argparse
import json
import os
import shutil
import subprocess
import sys
import tempfile
import zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
ZIPS = os.path.join(HERE, "data", "files", "zips")
APP_ASSETS = os.path.normpath(os.path.join(HERE, "..", "..", "src", "main", "assets"))
FONT_SRC = "/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf"
PASSWORD = os.environ.get("VIDEOMASTER_ZIP_PASSWORD") or "videomaster-zip"

W, H, DUR = 240, 426, 3
WM_MARGIN = 6

# Watermark placement in the rendered video, matching the template's watermark_position in
# data/templates.json (the editor shows its removable watermark badge at the same corner).
WM_POS = {
    "TOP_LEFT": ("%d" % WM_MARGIN, "%d" % WM_MARGIN),
    "TOP_RIGHT": ("W-w-%d" % WM_MARGIN, "%d" % WM_MARGIN),
    "BOTTOM_LEFT": ("%d" % WM_MARGIN, "H-h-%d" % WM_MARGIN),
    "BOTTOM_RIGHT": ("W-w-%d" % WM_MARGIN, "H-h-%d" % WM_MARGIN),
    # moves from the bottom right corner to the top left one over the clip
    "RIGHT_BOTTOM_TO_LEFT_TOP": ("'(W-w)*(1-t/%d)'" % DUR, "'(H-h)*(1-t/%d)'" % DUR),
}


def text(key, y, size=22, colour="white"):
    """A drawtext filter for one text slot (font shipped in the template folder)."""
    return ("drawtext=fontfile={folder_path}font.ttf:text='%s':fontsize=%d:fontcolor=%s"
            ":borderw=1:bordercolor=black@0.6:x=(w-text_w)/2:y=%d" % (key, size, colour, y))


# Each template: default images (name, w, h, colour), texts (replace_key, text_transform, sample
# value for the preview), the background clip (colour, tone Hz), extra static inputs, and the
# filter graph body. body(bg) gets the background's input index and returns the graph up to its
# last filter; the label [out] (or the watermark overlay) is appended.
TEMPLATES = {
    1: dict(  # one photo fading in, one upper-case text
        images=[("1.jpg", 160, 160, "pink")],
        texts=[("{text_1}", "uppercase", "FOREVER YOURS")],
        bg=("firebrick", 440),
        body=lambda bg: (
            "[0:v]scale=160:160,setsar=1,format=yuva420p,{pythonf}=t=in:st=0:d=1:alpha=1[p0];"
            "[%d:v][p0]{pythono}=40:90[v0];[v0]%s" % (bg, text("{text_1}", 300))),
    ),
    2: dict(  # two photos, the second fades in over the first; no texts
        images=[("1.jpg", 200, 200, "lightgreen"), ("2.jpg", 200, 200, "yellow")],
        texts=[],
        bg=("seagreen", 523),
        body=lambda bg: (
            "[0:v]scale=200:200,setsar=1[p0];"
            "[1:v]scale=200:200,setsar=1,format=yuva420p,{pythonf}=t=in:st=1.5:d=0.5:alpha=1[p1];"
            "[%d:v][p0]{pythono}=20:113[v0];[v0][p1]{pythono}=20:113" % bg),
    ),
    3: dict(  # one photo slowly zooming in (zoompan), one capitalised text
        images=[("1.jpg", 180, 240, "skyblue")],
        texts=[("{name}", "capitalize", "Dear Sam")],
        bg=("royalblue", 392),
        body=lambda bg: (
            "[0:v]scale=180:240,setsar=1,{pythonz}pan=z='1+0.2*on/%d':x='iw/2-iw/zoom/2'"
            ":y='ih/2-ih/zoom/2':d=1:s=180x240:fps=25[p0];"
            "[%d:v][p0]{pythono}=30:60[v0];[v0]%s" % (DUR * 25, bg, text("{name}", 330))),
    ),
    4: dict(  # a round photo (alphamerge with the mask.png static input), a portrait photo, two texts
        images=[("1.jpg", 160, 160, "gold"), ("2.jpg", 100, 130, "salmon")],
        texts=[("{title}", "uppercase", "HAPPY BIRTHDAY"), ("{name}", "capitalize", "Alex")],
        bg=("darkorange", 587),
        statics=[("mask.png", ["-loop", "1", "-t", str(DUR), "-i"])],
        body=lambda bg: (
            "[0:v]scale=160:160,setsar=1[p0];[%d:v]format=gray[m0];[p0][m0]{pythonmerge}[r0];"
            "[1:v]scale=100:130,setsar=1[p1];"
            "[%d:v][r0]{pythono}=40:70[v0];[v0][p1]{pythono}=130:200:enable='gte(t,1)'[v1];"
            "[v1]%s,%s" % (bg + 1, bg, text("{title}", 40, 20), text("{name}", 340, 24, "yellow"))),
    ),
    5: dict(  # three photos, one a second, the clip fades in from black; one lower-case text
        images=[("1.jpg", 160, 160, "lavender"), ("2.jpg", 160, 160, "white"),
                ("3.jpg", 160, 160, "plum")],
        texts=[("{text_1}", "lowercase", "party time")],
        bg=("purple", 659),
        body=lambda bg: (
            "[0:v]scale=160:160,setsar=1[p0];[1:v]scale=160:160,setsar=1[p1];"
            "[2:v]scale=160:160,setsar=1[p2];"
            "[%d:v][p0]{pythono}=40:110:enable='lt(t,1)'[v0];"
            "[v0][p1]{pythono}=40:110:enable='between(t,1,2)'[v1];"
            "[v1][p2]{pythono}=40:110:enable='gte(t,2)'[v2];"
            "[v2]{pythonf}=t=in:st=0:d=0.5,%s" % (bg, text("{text_1}", 310))),
    ),
    6: dict(  # one swaying photo, one text kept as typed, fades out to black; moving watermark
        images=[("1.jpg", 200, 200, "lightcyan")],
        texts=[("{text_1}", "none", "Best wishes")],
        bg=("teal", 698),
        body=lambda bg: (
            "[0:v]scale=200:200,setsar=1[p0];"
            "[%d:v][p0]{pythono}=x='20+10*sin(2*PI*t)':y=80[v0];"
            "[v0]%s,{pythonf}=t=out:st=%g:d=0.5" % (bg, text("{text_1}", 320), DUR - 0.5)),
    ),
}


def watermark_position():
    with open(os.path.join(HERE, "data", "templates.json")) as f:
        return {t["id"]: t.get("watermark_position", "BOTTOM_RIGHT")
                for t in json.load(f)["templates"]}


def recipe(tid, spec, wm_position):
    """python.json for one template."""
    n = len(spec["images"])
    statics = [("bg.mp4", ["-i"])] + spec.get("statics", [])
    bg, wm = n, n + len(statics)
    body = spec["body"](bg)
    x, y = WM_POS.get(wm_position, WM_POS["BOTTOM_RIGHT"])
    plain = body + "[out]"
    marked = body + "[v];[%d:v]scale=80:-1[wm];[v][wm]{pythono}=%s:%s[out]" % (wm, x, y)
    return {
        "video": {"duration": str(DUR)},
        "images": [{"name": name, "w": w, "h": h,
                    "prefix": ["-loop", "1", "-t", str(DUR), "-i"], "postfix": []}
                   for name, w, h, _ in spec["images"]],
        "texts": [{"replace_key": key, "type": "text", "text_transform": transform}
                  for key, transform, _ in spec["texts"]],
        "static_inputs": [{"name": name, "prefix": prefix, "postfix": []}
                          for name, prefix in statics],
        "e": ["-y"],
        "m": ["-{pythoncomplex}"],
        # no music: the template's own sound is kept (the app adds -c:a copy)
        "r": [plain, "-map", "%d:a?" % bg],
        "i": [marked, "-map", "%d:a?" % bg],
        # with music: the song's index follows the static inputs (and the watermark)
        "mu": [plain],
        "ke": [marked],
        "sh": ["-map", "%d:a" % wm, "-c:a", "aac"],
        "o": ["-map", "%d:a" % (wm + 1), "-c:a", "aac"],
        "n": ["-map", "[out]"],
        "g": ["-c:v", "mpeg4"],
        "c": ["-r", "30"],
        "d": ["-t", str(DUR)],
        "s": ["-pix_fmt", "yuv420p"],
    }


# --- the app's command assembly (VideoMakingActivitys.runFfmpegExport) ---------------------------

PYTHON = [("{pythoncomplex}", "filter_complex"), ("{pythonmerge}", "alphamerge"),
          ("{pythono}", "overlay"), ("{pythonz}", "zoom"), ("{pythonf}", "fade")]


def python_placeholders(value):  # replacePythonPlaceholders
    for a, b in PYTHON:
        value = value.replace(a, b)
    return value


def path_placeholders(value, texts, folder):  # replacePlaceholdersWithPaths
    for a, b in PYTHON[:4]:
        value = value.replace(a, b)
    for t in texts:
        value = value.replace(t["replace_key"], t["replaced_value"])
        value = value.replace("{folder_path}", folder)
    return value.replace("{pythonf}", "fade")


def app_command(j, zipdir, name, texts, watermark, music, out, audio_cut="", images=None):
    """The argument list runFfmpegExport hands to FFmpeg (without the leading "ffmpeg").
    watermark: None or the GIF's file name in zipdir; music: None or a file; images: paths that
    replace the default images (the user's picks)."""
    folder = os.path.join(zipdir, name) + os.sep
    pp = python_placeholders
    c = [pp(a) for a in j["e"]]
    for k, im in enumerate(j["images"]):
        path = images[k] if images else folder + im["name"]
        c += [pp(a) for a in im["prefix"]] + [path] + [pp(a) for a in im["postfix"]]
    for si in j["static_inputs"]:
        c += [pp(a) for a in si["prefix"]] + [folder + si["name"]] + [pp(a) for a in si["postfix"]]
    if watermark:
        c += ["-ignore_loop", "0", "-i", os.path.join(zipdir, watermark)]
    if music:
        if audio_cut:
            c += ["-ss", audio_cut]
        c += ["-i", music]
    c += [pp(a) for a in j["m"]]
    key = ("i" if watermark else "r") if not music else ("ke" if watermark else "mu")
    c += [path_placeholders(a, texts, folder) for a in j[key]]
    for k in ("n", "g", "c"):
        c += [pp(a) for a in j[k]]
    if music:
        c += [pp(a) for a in j["o" if watermark else "sh"]]
    for k in ("d", "s"):
        c += [pp(a) for a in j[k]]
    if not music:
        c += ["-c:a", "copy"]
    return c + ["-flags", "+global_header", "-qscale:v", "3", out]


# --- making ----------------------------------------------------------------------------------------

def ffmpeg(*args):
    subprocess.run(["ffmpeg", "-nostdin", "-hide_banner", "-v", "error", "-y"] + list(args),
                   check=True)


def make_font(out):
    sub = shutil.which("pyftsubset")
    cmd = [sub] if sub else [sys.executable, "-m", "fontTools.subset"]
    try:
        subprocess.run(cmd + [FONT_SRC, "--unicodes=U+0020-007E,U+00A0-00FF,U+2018-201D,U+2026",
                              "--no-hinting", "--output-file=" + out],
                       check=True, stderr=subprocess.DEVNULL)
    except (OSError, subprocess.CalledProcessError):
        print("warning: fontTools (pyftsubset) missing; shipping the whole font", file=sys.stderr)
        shutil.copyfile(FONT_SRC, out)


def make_template(tid, spec, wm_position, build, font):
    name = "template_%d" % tid
    folder = os.path.join(build, name)
    os.makedirs(folder)
    for file, w, h, colour in spec["images"]:
        ffmpeg("-f", "lavfi", "-i", "color=c=%s:s=%dx%d" % (colour, w, h), "-frames:v", "1",
               "-q:v", "5", os.path.join(folder, file))
    colour, tone = spec["bg"]
    ffmpeg("-f", "lavfi", "-i", "color=c=%s:s=%dx%d:r=25:d=%d" % (colour, W, H, DUR),
           "-f", "lavfi", "-i", "sine=frequency=%d:sample_rate=22050:duration=%d" % (tone, DUR),
           "-af", "volume=0.5,afade=t=in:d=0.2,afade=t=out:st=%g:d=0.4" % (DUR - 0.4),
           "-c:v", "libx264", "-preset", "veryslow", "-crf", "30", "-pix_fmt", "yuv420p",
           "-c:a", "aac", "-b:a", "24k", "-ac", "1", "-shortest", "-movflags", "+faststart",
           os.path.join(folder, "bg.mp4"))
    for file, _ in spec.get("statics", []):
        if file == "mask.png":  # white circle on black, the alpha for alphamerge
            ffmpeg("-f", "lavfi", "-i", "color=c=black:s=160x160", "-frames:v", "1", "-vf",
                   "format=gray,geq=lum='if(lte((X-79.5)*(X-79.5)+(Y-79.5)*(Y-79.5),6400),255,0)'",
                   os.path.join(folder, file))
    if spec["texts"]:
        shutil.copyfile(font, os.path.join(folder, "font.ttf"))
    j = recipe(tid, spec, wm_position)
    with open(os.path.join(folder, "python.json"), "w") as f:
        json.dump(j, f, indent=2)
        f.write("\n")
    # The preview: the template's own recipe (no watermark, no music, sample texts), re-encoded
    # small with x264.
    texts = [{"replace_key": k, "replaced_value": v} for k, _, v in spec["texts"]]
    render = os.path.join(build, name + "_render.mp4")
    subprocess.run(["ffmpeg", "-nostdin", "-hide_banner", "-v", "error"]
                   + app_command(j, build, name, texts, None, None, render), check=True)
    ffmpeg("-i", render, "-c:v", "libx264", "-preset", "veryslow", "-crf", "32", "-pix_fmt",
           "yuv420p", "-c:a", "copy", "-movflags", "+faststart", os.path.join(folder, "output.mp4"))
    os.remove(render)
    out = os.path.join(ZIPS, name + ".zip")
    if os.path.exists(out):
        os.remove(out)
    subprocess.run(["zip", "-q", "-r", "-X", "-9", "-P", PASSWORD, out, name], cwd=build,
                   check=True)
    print("%s %d bytes" % (os.path.relpath(out, HERE), os.path.getsize(out)))


def make(ids):
    os.makedirs(ZIPS, exist_ok=True)
    positions = watermark_position()
    with tempfile.TemporaryDirectory(prefix="videomaster-tpl-") as build:
        font = os.path.join(build, "font.ttf")
        make_font(font)
        for tid in ids:
            make_template(tid, TEMPLATES[tid], positions.get(tid, "BOTTOM_RIGHT"), build, font)


# --- checking --------------------------------------------------------------------------------------

def probe(path):
    r = subprocess.run(["ffprobe", "-v", "error", "-show_entries",
                        "stream=codec_type,codec_name,width,height:format=duration", "-of", "json",
                        path], capture_output=True, text=True)
    return json.loads(r.stdout or "{}")


def check(ids):
    """Extracts each zip (Python's zipfile decrypts ZipCrypto) into a scratch zip dir beside the
    app's watermark GIFs and a song, and runs the app's four command variants (watermark or not,
    music or not) with the sample texts, plus the untouched state (texts "") and user photos of
    another size."""
    failures = 0
    with tempfile.TemporaryDirectory(prefix="videomaster-check-") as zipdir:
        for gif in ("watermark_black.gif", "watermark_white.gif"):
            src = os.path.join(APP_ASSETS, gif)
            if os.path.exists(src):
                shutil.copyfile(src, os.path.join(zipdir, gif))
            else:
                ffmpeg("-f", "lavfi", "-i", "color=c=gray:s=160x40", "-frames:v", "1",
                       os.path.join(zipdir, gif))
        song = os.path.join(zipdir, "song.mp3")
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=330:duration=6", "-c:a", "libmp3lame", song)
        photo = os.path.join(zipdir, "photo.png")
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=640x480", "-frames:v", "1", photo)
        positions = watermark_position()
        with open(os.path.join(HERE, "data", "templates.json")) as f:
            marks = {t["id"]: t.get("watermark_image", "white") for t in json.load(f)["templates"]}
        for tid in ids:
            name = "template_%d" % tid
            with zipfile.ZipFile(os.path.join(ZIPS, name + ".zip")) as z:
                z.extractall(zipdir, pwd=PASSWORD.encode())
            folder = os.path.join(zipdir, name)
            with open(os.path.join(folder, "python.json")) as f:
                j = json.load(f)
            gif = "watermark_black.gif" if marks.get(tid) == "black" else "watermark_white.gif"
            sample = [{"replace_key": k, "replaced_value": v}
                      for k, _, v in TEMPLATES[tid]["texts"]] if tid in TEMPLATES else []
            empty = [{"replace_key": t["replace_key"], "replaced_value": ""} for t in j["texts"]]
            runs = [("watermark", sample, gif, None, None), ("watermark+music", sample, gif, song, None),
                    ("plain", sample, None, None, None), ("plain+music", sample, None, song, None),
                    ("untouched", empty, gif, None, None),
                    ("photos", sample, gif, None, [photo] * len(j["images"]))]
            for label, texts, wm, music, images in runs:
                out = os.path.join(zipdir, "%s_%s.mp4" % (name, label))
                cmd = app_command(j, zipdir, name, texts, wm, music, out,
                                  "00:00:01.000" if music else "", images)
                r = subprocess.run(["ffmpeg", "-nostdin", "-hide_banner", "-v", "error"] + cmd,
                                   capture_output=True, text=True)
                p = probe(out) if r.returncode == 0 else {}
                kinds = {s["codec_type"]: s for s in p.get("streams", [])}
                v = kinds.get("video", {})
                dur = float(p.get("format", {}).get("duration", 0))
                ok = (r.returncode == 0 and "audio" in kinds and v.get("width") == W
                      and v.get("height") == H and abs(dur - DUR) < 0.2)
                failures += not ok
                print("%s %-16s %s rc=%d video=%s %sx%s audio=%s %.2fs %s" % (
                    name, label, "ok  " if ok else "FAIL", r.returncode, v.get("codec_name"),
                    v.get("width"), v.get("height"), kinds.get("audio", {}).get("codec_name"),
                    dur, r.stderr.strip()[-300:]))
            pv = probe(os.path.join(folder, "output.mp4"))
            print("%s output.mp4        %s" % (name, " ".join(
                "%s:%s" % (s["codec_type"], s["codec_name"]) for s in pv.get("streams", []))))
    print("all ok" if not failures else "%d failed" % failures)
    return failures == 0


def main():
    parser = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    parser.add_argument("--check", action="store_true",
                        help="run the app's commands on the zips instead of making them")
    parser.add_argument("ids", nargs="*", type=int, help="template ids (default: all)")
    args = parser.parse_args()
    ids = args.ids or sorted(TEMPLATES)
    if args.check:
        sys.exit(0 if check(ids) else 1)
    make(ids)


if __name__ == "__main__":
    main()
