#!/usr/bin/env bash
# The start command: starts the server stand-in, then the app from its launcher under Robolectric (the app's
# host here), and shows each screen it reaches: prints the texts of its visible views and writes a PNG of its
# window to target/start/ (NN-Activity.png; the texts also in target/start/screens.txt).
# Usage: tools/start.sh [ActivityName]   e.g. tools/start.sh LoginActivity (simple or full class name):
#        opens that activity instead of the launcher.
# Env: START_AGREE=false stops at the privacy prompt of the first start; MVN_ARGS adds Maven options (e.g. -o).
set -euo pipefail
cd "$(dirname "$0")/.."
args=(-Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false)
[ $# -gt 0 ] && args+=("-Dstart.activity=$1")
[ -n "${START_AGREE:-}" ] && args+=("-Dstart.agree=$START_AGREE")
# shellcheck disable=SC2086
mvn -B ${MVN_ARGS:-} "${args[@]}" test
echo "---- screens (target/start) ----"
cat target/start/screens.txt
ls -1 target/start/*.png
