#!/usr/bin/env python3
"""Keeps excluded-sources.txt at what compiles: runs `mvn -o compile`, adds every source file
that the compiler reports an error in, and repeats until the build passes. Files that compile
again are brought back by deleting their lines first (or emptying the list) and running this."""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
listing = 'excluded-sources.txt'
appsrc = os.path.join(root, 'target', 'app-src') + '/'
for rnd in range(int(sys.argv[1]) if len(sys.argv) > 1 else 30):
    run = subprocess.run(['mvn', '-o', 'compile'], capture_output=True, text=True)
    out = re.sub(r'\x1b\[[0-9;]*m', '', run.stdout + run.stderr)
    if 'BUILD SUCCESS' in out:
        print('build passes after round', rnd)
        break
    errors = '\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))
    bad = set(re.findall(re.escape(appsrc) + r'([^\s:\[]+\.(?:kt|java))', errors))
    if not bad:
        sys.exit('build fails outside the sources:\n' + out[-3000:])
    lines = [l.rstrip('\n') for l in open(listing)]
    lines = sorted(set(l for l in lines if l.strip()) | bad)
    open(listing, 'w').write('\n'.join(lines) + '\n')
    print('round', rnd, 'left out', len(bad), 'more', flush=True)
