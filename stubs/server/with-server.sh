#!/usr/bin/env bash
# Runs a command with the content server stand-in up on this machine (127.0.0.1), then stops it.
# Usage: stubs/server/with-server.sh <command> [args...]
set -u
here=$(cd "$(dirname "$0")" && pwd)
port=${VIDEOMASTER_PORT:-8089}
python3 "$here/content_server.py" --port "$port" --data "$here/data" &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do
    (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
    sleep 0.1
done
"$@"
