#!/bin/sh
# Stand-in sample media for the content server stand-in: remakes the tiny placeholder files under
# data/files with Debian's ffmpeg (solid-colour PNGs and 1 s solid-colour MP4 clips, a few KB each).
# The files are kept in the repository; run this only to remake them.
set -e
mkdir -p "$(dirname "$0")/data/files"
cd "$(dirname "$0")/data/files"
mkdir -p thumbs videos premium premium_categories
png() { ffmpeg -v error -y -f lavfi -i "color=c=$1:s=$2" -frames:v 1 "$3"; }
mp4() { ffmpeg -v error -y -f lavfi -i "color=c=$1:s=160x284:d=1:r=10" -c:v libx264 -preset veryslow -pix_fmt yuv420p -movflags +faststart "$2"; }
i=1
for c in red green blue orange purple teal; do
  png "$c" 160x284 "thumbs/template_$i.png"
  mp4 "$c" "videos/template_$i.mp4"
  i=$((i + 1))
done
i=1
for c in yellow pink cyan brown navy olive; do
  png "$c" 120x160 "premium/image_$i.png"
  i=$((i + 1))
done
png gray 96x96 premium_categories/category_1.png
png maroon 96x96 premium_categories/category_2.png
