#!/usr/bin/env python3
"""Counts what still stands between the start and a running app: puts the start block (every
source the start's roots reach through imports, same-package names and qualified names) into the
build, leaves out only failing Kotlin files (their errors hide javac's), and writes each compile
error per file to target/census.json. excluded-sources.txt is restored afterwards."""
import json, os, re, subprocess

ROOTS = ['com/dalsalin/client/App.kt', 'com/dalsalin/client/EntryPointActivity.java',
         'com/dalsalin/client/ui/main/MainActivity.kt',
         'com/dalsalin/client/ui/intro/IntroFragmentActivity.java',
         'com/dalsalin/client/ui/intro/SplashFragment.kt',
         'com/dalsalin/client/ui/login/LoginActivity.java',
         'com/dalsalin/client/DataBinderMapperImpl.java']
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
src = 'src/main/java'
files, fq, bypkg = {}, {}, {}
for d, _, names in os.walk(src):
    for n in names:
        if n.endswith(('.java', '.kt')):
            rel = os.path.relpath(os.path.join(d, n), src)
            text = open(os.path.join(d, n), errors='ignore').read()
            files[rel] = re.sub(r'//[^\n]*|/\*.*?\*/', '', text, flags=re.S)
for rel, text in files.items():
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = m.group(1) if m else ''
    names = [os.path.basename(rel).rsplit('.', 1)[0]]
    if rel.endswith('.kt'):
        names.append(names[0] + 'Kt')
    names += re.findall(r'^(?:\w+ )*(?:class|object|interface)\s+(\w+)', text, re.M)
    names += re.findall(r'^(?:\w+ )*fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(', text, re.M)
    for c in names:
        fq.setdefault(pkg + '.' + c, set()).add(rel)
        bypkg.setdefault(pkg, {}).setdefault(c, set()).add(rel)


def deps(rel):
    text = files[rel]
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = m.group(1) if m else ''
    out = set()
    for imp in re.findall(r'^\s*import\s+([\w.]+)', text, re.M):
        parts = imp.split('.')
        for i in range(len(parts), 0, -1):
            if '.'.join(parts[:i]) in fq:
                out |= fq['.'.join(parts[:i])]
                break
    for w in set(re.findall(r'\b([A-Z]\w*)\b', text)):
        if w in bypkg.get(pkg, {}):
            out |= bypkg[pkg][w]
    for q in set(re.findall(r'\b([a-z]\w*(?:\.\w+)+)', text)):
        parts = q.split('.')
        for i in range(len(parts), 1, -1):
            if '.'.join(parts[:i]) in fq:
                out |= fq['.'.join(parts[:i])]
                break
    out.discard(rel)
    return out


block, todo = set(ROOTS), list(ROOTS)
while todo:
    for d in deps(todo.pop()):
        if d not in block:
            block.add(d)
            todo.append(d)
original = open('excluded-sources.txt').read()
left_out = set(l for l in original.splitlines() if l.strip() and not l.startswith('#')) - block
appsrc = os.path.join(root, 'target', 'app-src') + '/'
errors = {}
try:
    for rnd in range(10):
        open('excluded-sources.txt', 'w').write('\n'.join(sorted(left_out)) + '\n')
        run = subprocess.run(['mvn', '-o', 'compile'], capture_output=True, text=True)
        out = re.sub(r'\x1b\[[0-9;]*m', '', run.stdout + run.stderr)
        open('target/census.log', 'w').write(out)
        if 'BUILD SUCCESS' in out:
            break
        kt = re.findall(r'^\[ERROR\] (?:e: )?file://' + re.escape(appsrc) + r'(\S+?\.kt):(\d+):(\d+) (.*)$', out, re.M)
        crashed = set(re.findall(r'While analysing ' + re.escape(appsrc) + r'(\S+?\.kt)', out))
        if kt or crashed:
            for f, line, col, msg in kt:
                errors.setdefault(f, []).append(f'{line}:{col} {msg}')
            left_out |= set(f for f, *_ in kt) | crashed
            continue
        for f, line, col, msg in re.findall(r'^\[ERROR\] ' + re.escape(appsrc) + r'(\S+?\.java):\[(\d+),(\d+)\] (.*)$', out, re.M):
            errors.setdefault(f, []).append(f'{line}:{col} {msg}')
        break
finally:
    open('excluded-sources.txt', 'w').write(original)
json.dump(errors, open('target/census.json', 'w'), indent=1)
print('start block', len(block), 'files; with errors', len(errors), '; errors', sum(map(len, errors.values())))
